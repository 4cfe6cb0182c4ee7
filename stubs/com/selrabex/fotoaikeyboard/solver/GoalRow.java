// Stand-in for ConstraintLayout's non-public priority goal row, which the copied goal-row accessor in
// util3.MultiTypeHolder names.
package com.selrabex.fotoaikeyboard.solver;

public final class GoalRow {
}
