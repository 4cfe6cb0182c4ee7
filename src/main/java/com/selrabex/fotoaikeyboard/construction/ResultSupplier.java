package com.selrabex.fotoaikeyboard.construction;

public interface ResultSupplier {
    Object construct();
}
