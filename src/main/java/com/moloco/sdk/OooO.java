/*
 * Builds an OooOooO message one field at a time. Each setter first calls copyOnWrite, then passes
 * the builder's current instance and the new value to the static method of the same name on
 * OooOooO, which does the actual store. All eleven setters keep this order, so a message already
 * returned by build stays unchanged when the builder is changed later.
 */
package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OooO extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance given here must be an OooOooO, because every setter casts instance to
     * that type and would otherwise throw ClassCastException.
     */
    public OooO(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void BsUTWEAMAI(OooOO0o value) {
        // Skipping this call would let the store below alter a message that build has already
        // handed out.
        copyOnWrite();
        OooOooO.BsUTWEAMAI((OooOooO) this.instance, value);
    }

    public final void DxDJysLV5r(OooO0oo value) {
        copyOnWrite();
        OooOooO.DxDJysLV5r((OooOooO) this.instance, value);
    }

    public final void HISPj7KHQ7(OyIbF7L6XB value) {
        copyOnWrite();
        OooOooO.HISPj7KHQ7((OooOooO) this.instance, value);
    }

    public final void OooO00o(OooOoO0 value) {
        copyOnWrite();
        OooOooO.OooO00o((OooOooO) this.instance, value);
    }

    public final void OooO0O0(OooOoOO value) {
        copyOnWrite();
        OooOooO.OooO0O0((OooOooO) this.instance, value);
    }

    public final void OyIbF7L6XB(OooOo0O value) {
        copyOnWrite();
        OooOooO.OyIbF7L6XB((OooOooO) this.instance, value);
    }

    public final void R7N8DF4OVS(OooOOO value) {
        copyOnWrite();
        OooOooO.R7N8DF4OVS((OooOooO) this.instance, value);
    }

    public final void SJowARcXwM(OooOoo value) {
        copyOnWrite();
        OooOooO.SJowARcXwM((OooOooO) this.instance, value);
    }

    public final void Wja3o2vx62(OooO0O0 value) {
        copyOnWrite();
        OooOooO.Wja3o2vx62((OooOooO) this.instance, value);
    }

    public final void cWbN6pumKk(OooOo00 value) {
        copyOnWrite();
        OooOooO.cWbN6pumKk((OooOooO) this.instance, value);
    }

    public final void eyd3OXAZgV(OooO0o0 value) {
        copyOnWrite();
        OooOooO.eyd3OXAZgV((OooOooO) this.instance, value);
    }
}
