package com.selrabex.fotoaikeyboard.functions;

/** A Function5 whose body is written as invokeFive. */
public interface FiveArgFunction extends Function5 {
    Object invokeFive(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return invokeFive(obj, obj2, obj3, obj4, obj5);
    }
}
