/*
 * A mutable list of OooOoO objects that passes each operation to an internal ArrayList, and gives
 * each instance a distinct numeric string id from a static counter. add and set cast their
 * argument, so an element of another type throws ClassCastException. The search and
 * remove-by-object methods report not-found for foreign types but still accept null, then fall
 * back to AbstractList, which walks the list through get and size.
 */
package com.facebook;

import android.os.Handler;

import kotlin.collections.ArraysKt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class OooOoo0 extends AbstractList {
    // Shared counter used to give each instance its own identifier.
    public static final AtomicInteger OooOo00;
    public Handler OooOOOo;
    public final String OooOOo0;
    public final ArrayList OooOOoo;
    public final ArrayList OooOOo;

    static {
        AtomicInteger atomicInteger = new AtomicInteger();
        OooOo00 = atomicInteger;
    }

    public OooOoo0(Collection collection) {
        super();
        // incrementAndGet makes the first instance "1" and keeps ids distinct across threads.
        this.OooOOo0 = String.valueOf(OooOo00.incrementAndGet());
        this.OooOOoo = new ArrayList();
        // Copies the collection, so later changes to the source do not show here.
        this.OooOOo = new ArrayList(collection);
    }

    public OooOoo0(OooOoO... requests) {
        super();

        this.OooOOo0 = String.valueOf(OooOoo0.OooOo00.incrementAndGet());
        this.OooOOoo = new ArrayList();
        // The varargs array is wrapped and then copied into a new ArrayList.
        this.OooOOo = new ArrayList((Collection) ArraysKt.asList(requests));
    }

    @Override
    public final void add(int i, Object obj) {
        OooOoO request = (OooOoO) obj;
        this.OooOOo.add(i, request);
    }

    @Override
    public final void clear() {
        this.OooOOo.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Null is let through so a stored null element can still be found.
        if (obj != null && !(obj instanceof OooOoO)) {
            return false;
        }
        return super.contains((OooOoO) obj);
    }

    @Override
    public final Object get(int i) {
        OooOoO request = (OooOoO) this.OooOOo.get(i);
        return request;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj != null && !(obj instanceof OooOoO)) {
            return -1;
        }
        return super.indexOf((OooOoO) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null && !(obj instanceof OooOoO)) {
            return -1;
        }
        return super.lastIndexOf((OooOoO) obj);
    }

    @Override
    public final Object remove(int i) {
        OooOoO request = (OooOoO) this.OooOOo.remove(i);
        return request;
    }

    @Override
    public final Object set(int i, Object obj) {
        OooOoO request = (OooOoO) obj;
        return (OooOoO) this.OooOOo.set(i, request);
    }

    @Override
    public final int size() {
        return this.OooOOo.size();
    }

    @Override
    public final boolean add(Object obj) {
        OooOoO request = (OooOoO) obj;
        return this.OooOOo.add(request);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj != null && !(obj instanceof OooOoO)) {
            return false;
        }
        // AbstractCollection removes the first equal element through its iterator, which ends up
        // calling remove(int) above.
        return super.remove((OooOoO) obj);
    }
}
