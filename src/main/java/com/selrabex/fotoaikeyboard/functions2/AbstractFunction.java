/*
 * Empty abstract base class with no members or behavior of its own.
 */
package com.selrabex.fotoaikeyboard.functions2;

public abstract class AbstractFunction {}
