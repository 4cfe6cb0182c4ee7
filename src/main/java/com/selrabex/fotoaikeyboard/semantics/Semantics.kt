/*
 * Gives Compose semantics types local names, and exposes the selected-state and editable-text
 * property keys and the click and set-text actions through small objects.
 */
package com.selrabex.fotoaikeyboard.semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties

typealias ActionSpec<T> = AccessibilityAction<T>
typealias RoleValue = Role

object SemanticsKeys {
    val selectedKey = SemanticsProperties.Selected
    val valueKey = SemanticsProperties.EditableText
}

object SemanticsActions {
    val onClick = androidx.compose.ui.semantics.SemanticsActions.OnClick
    val valueAction = androidx.compose.ui.semantics.SemanticsActions.SetText
}
