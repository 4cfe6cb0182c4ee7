/*
 * Gathers the views of a settings screen: a root ConstraintLayout, seventeen numbered row layouts,
 * two cards, a nested InstaFontItemBinding, two icons, ten switches and five labels. The
 * constructor only stores what it is given and getRoot returns the root, so all lookup and
 * checking happens in whoever builds the binding. Most arguments share a type, so only the
 * parameter order ties each view to its field.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The rows are declared out of numeric order, and the constructor takes them in this same
     * order, so a caller must follow the parameter list rather than the numbers.
     */
    @NonNull
    public final ConstraintLayout settingRow2;

    @NonNull
    public final ConstraintLayout settingRow9;

    @NonNull
    public final ConstraintLayout settingRow17;

    @NonNull
    public final ConstraintLayout settingRow8;

    @NonNull
    public final ConstraintLayout settingRow15;

    @NonNull
    public final ConstraintLayout settingRow5;

    @NonNull
    public final ConstraintLayout settingRow3;

    @NonNull
    public final ConstraintLayout settingRow10;

    @NonNull
    public final ConstraintLayout settingRow7;

    @NonNull
    public final ConstraintLayout settingRow6;

    @NonNull
    public final ConstraintLayout settingRow1;

    /**
     * The two icons sit between the row fields here but come after the cards and customWidget in
     * the constructor's parameter list, at positions 22 and 23.
     */
    @NonNull
    public final AppCompatImageView iconPrimary;

    @NonNull
    public final AppCompatImageView iconSecondary;

    @NonNull
    public final ConstraintLayout settingRow14;

    @NonNull
    public final ConstraintLayout settingRow16;

    @NonNull
    public final ConstraintLayout settingRow12;

    @NonNull
    public final ConstraintLayout settingRow13;

    @NonNull
    public final ConstraintLayout settingRow11;

    @NonNull
    public final ConstraintLayout settingRow4;

    /**
     * The five labels are the last five constructor arguments, positions 34 to 38.
     */
    @NonNull
    public final AppCompatTextView labelText1;

    @NonNull
    public final AppCompatTextView labelText2;

    @NonNull
    public final AppCompatTextView labelText3;

    @NonNull
    public final AppCompatTextView labelText4;

    @NonNull
    public final AppCompatTextView labelText5;

    /**
     * cardPrimary and cardSecondary are the 19th and 20th constructor arguments and are taken next
     * to each other, even though their fields are declared far apart.
     */
    @NonNull
    public final CardView cardPrimary;

    /**
     * The only member whose type is a binding class rather than a widget; the constructor stores
     * it as passed.
     */
    @NonNull
    public final InstaFontItemBinding customWidget;

    /**
     * The ten switches are taken one after another as arguments 24 to 33; swapping two of them
     * still compiles but puts each switch in the wrong field.
     */
    @NonNull
    public final Switch toggleSwitch1;

    @NonNull
    public final Switch toggleSwitch2;

    @NonNull
    public final Switch toggleSwitch3;

    @NonNull
    public final Switch toggleSwitch4;

    @NonNull
    public final Switch toggleSwitch5;

    @NonNull
    public final Switch toggleSwitch6;

    @NonNull
    public final Switch toggleSwitch7;

    @NonNull
    public final Switch toggleSwitch8;

    @NonNull
    public final Switch toggleSwitch9;

    @NonNull
    public final Switch toggleSwitch10;

    @NonNull
    public final CardView cardSecondary;

    public SettingsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout settingRow2,
            @NonNull ConstraintLayout settingRow9,
            @NonNull ConstraintLayout settingRow17,
            @NonNull ConstraintLayout settingRow8,
            @NonNull ConstraintLayout settingRow15,
            @NonNull ConstraintLayout settingRow5,
            @NonNull ConstraintLayout settingRow3,
            @NonNull ConstraintLayout settingRow10,
            @NonNull ConstraintLayout settingRow7,
            @NonNull ConstraintLayout settingRow6,
            @NonNull ConstraintLayout settingRow1,
            @NonNull ConstraintLayout settingRow14,
            @NonNull ConstraintLayout settingRow16,
            @NonNull ConstraintLayout settingRow12,
            @NonNull ConstraintLayout settingRow13,
            @NonNull ConstraintLayout settingRow11,
            @NonNull ConstraintLayout settingRow4,
            @NonNull CardView cardPrimary,
            @NonNull CardView cardSecondary,
            @NonNull InstaFontItemBinding customWidget,
            @NonNull AppCompatImageView iconPrimary,
            @NonNull AppCompatImageView iconSecondary,
            @NonNull Switch toggleSwitch1,
            @NonNull Switch toggleSwitch2,
            @NonNull Switch toggleSwitch3,
            @NonNull Switch toggleSwitch4,
            @NonNull Switch toggleSwitch5,
            @NonNull Switch toggleSwitch6,
            @NonNull Switch toggleSwitch7,
            @NonNull Switch toggleSwitch8,
            @NonNull Switch toggleSwitch9,
            @NonNull Switch toggleSwitch10,
            @NonNull AppCompatTextView labelText1,
            @NonNull AppCompatTextView labelText2,
            @NonNull AppCompatTextView labelText3,
            @NonNull AppCompatTextView labelText4,
            @NonNull AppCompatTextView labelText5) {
        // The assignments follow the field declaration order rather than the parameter order; each
        // field takes the parameter of the same name.
        this.rootLayout = rootLayout;
        this.settingRow2 = settingRow2;
        this.settingRow9 = settingRow9;
        this.settingRow17 = settingRow17;
        this.settingRow8 = settingRow8;
        this.settingRow15 = settingRow15;
        this.settingRow5 = settingRow5;
        this.settingRow3 = settingRow3;
        this.settingRow10 = settingRow10;
        this.settingRow7 = settingRow7;
        this.settingRow6 = settingRow6;
        this.settingRow1 = settingRow1;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.settingRow14 = settingRow14;
        this.settingRow16 = settingRow16;
        this.settingRow12 = settingRow12;
        this.settingRow13 = settingRow13;
        this.settingRow11 = settingRow11;
        this.settingRow4 = settingRow4;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.cardPrimary = cardPrimary;
        this.customWidget = customWidget;
        this.toggleSwitch1 = toggleSwitch1;
        this.toggleSwitch2 = toggleSwitch2;
        this.toggleSwitch3 = toggleSwitch3;
        this.toggleSwitch4 = toggleSwitch4;
        this.toggleSwitch5 = toggleSwitch5;
        this.toggleSwitch6 = toggleSwitch6;
        this.toggleSwitch7 = toggleSwitch7;
        this.toggleSwitch8 = toggleSwitch8;
        this.toggleSwitch9 = toggleSwitch9;
        this.toggleSwitch10 = toggleSwitch10;
        this.cardSecondary = cardSecondary;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the first constructor argument.
        return rootLayout;
    }
}
