package com.selrabex.fotoaikeyboard.mapping;

/** A deferred result, produced when it is mapped. */
public interface ResultMapper {
    Object map();

    static Object map(ResultMapper mapper) {
        return mapper.map();
    }
}
