// Stand-in for ConstraintLayout's non-public solver variable, which the copied goal-row accessor in
// util3.MultiTypeHolder names: one strength per level.
package com.selrabex.fotoaikeyboard.solver;

public final class SolverVar {
    public final float[] strengths = new float[9];
}
