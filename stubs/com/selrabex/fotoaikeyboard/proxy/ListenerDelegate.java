// Stand-in for the Facebook SDK's non-public invocation handler of its purchase auto-logging listener proxies, which
// the copied registration in dispatch2.TaskRunner builds: any listener call runs the original callback (the second
// of args); equals, hashCode and toString act on the proxy. Nothing is logged.
package com.selrabex.fotoaikeyboard.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ListenerDelegate implements InvocationHandler {
    public final Object owner;
    public final Object[] args;
    public final int kind;

    public ListenerDelegate(Object owner, Object[] args, int kind) {
        this.owner = owner;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] callArgs) {
        String name = method.getName();
        int count = callArgs == null ? 0 : callArgs.length;
        if (name.equals("equals") && count == 1) {
            return proxy == callArgs[0];
        }
        if (name.equals("hashCode") && count == 0) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && count == 0) {
            return "ListenerDelegate@" + Integer.toHexString(System.identityHashCode(proxy));
        }
        if (args.length > 1 && args[1] instanceof Runnable) {
            ((Runnable) args[1]).run();
        }
        return null;
    }
}
