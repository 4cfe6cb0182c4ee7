/*
 * Holds one theme's keyboard assets as 81 String values, all given at once to a single positional
 * constructor and afterwards read or replaced one at a time through getters and setters. The
 * fields fall into named _unpresed/_presed pairs for several keys, a run of twelve ic_ values, one
 * popup_bg value, and 26 letter pairs from kb_btn_common10_a to kb_btn_common10_z_pressed. No
 * method transforms, checks or links values: each accessor touches exactly one field, so whatever
 * string is stored, null included, comes back unchanged. Instances are mutable and inherit equals,
 * hashCode and toString from Object, so two models holding identical strings are still unequal
 * under equals.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

@Keep
public class ThemeKeyModel
{
    /**
     * Like every field here it is package-private. Other classes in
     * com.brasatix.theme_keyboard.model can read or assign it directly and bypass the accessors.
     * The sole constructor assigns all 81 fields, so none keeps its default null unless the caller
     * passes null.
     */
    String key_unpresed;
    /**
     * Each _presed field is declared right after its _unpresed partner, and the constructor takes
     * the two in that same order: the _unpresed value first, then the _presed value.
     */
    String key_presed;
    /**
     * The del pair is the third and fourth constructor arguments; mixing them up compiles without
     * complaint because both are String.
     */
    String del_unpresed;
    String del_presed;
    /**
     * The dot pair takes constructor slots five and six, directly before the spacekey pair.
     */
    String dot_unpresed;
    String dot_presed;
    /**
     * spacekey_unpresed and spacekey_presed are the seventh and eighth arguments, which close the
     * first group of pairs before the ic_ run begins.
     */
    String spacekey_unpresed;
    String spacekey_presed;
    /**
     * The ic_ run is twelve single values with no pressed partner, unlike the pairs around it.
     * ic_theme belongs to this run even though it is declared further down. Its constructor slot
     * is thirteenth, between ic_glf and ic_fancy.
     */
    String ic_menu;
    String ic_zoom;
    String ic_user;
    String ic_glf;

    /**
     * This getter sits above the ic_theme declaration. Java lets a method use a field declared
     * later in the class body, so moving the accessors or the field does not change behaviour. It
     * is also the only getter outside the alphabetical block further down.
     */
    public String getIc_theme() {
        return ic_theme;
    }

    /**
     * Replaces the stored value with no check. Passing null clears it, and later getIc_theme calls
     * return null until another value is set.
     */
    public void setIc_theme(String ic_theme) {
        this.ic_theme = ic_theme;
    }

    /**
     * Declared apart from the other ic_ fields but handled the same way: its constructor slot is
     * decided by parameter position, and its position among the fields plays no part.
     */
    String ic_theme;
    String ic_fancy;
    String ic_setting;
    String ic_emoji;
    String ic_art;
    /**
     * ic_volume and ic_voice are the eighteenth and nineteenth arguments; their similar names make
     * them an easy pair to swap in a long call.
     */
    String ic_volume;
    String ic_voice;
    String ic_keyboard;
    /**
     * popup_bg is the only field that is neither one of a pair nor part of the ic_ run. It is the
     * twenty-first constructor argument, right after ic_keyboard.
     */
    String popup_bg;
    /**
     * The four pairs from alphakey to upkey take slots 22 through 29, again _unpresed before
     * _presed in each.
     */
    String alphakey_unpresed;
    String alphakey_presed;
    String sidekey_unpresed;
    String sidekey_presed;
    String semidotkey_unpresed;
    String semidotkey_presed;
    String upkey_unpresed;
    String upkey_presed;
    /**
     * The 26 letter entries use the full suffix _pressed, while the key pairs above use _presed.
     * Anyone adding a field to either group must follow that group's spelling so the getter and
     * setter names stay consistent with their neighbours.
     */
    String kb_btn_common10_a;
    String kb_btn_common10_a_pressed;
    String kb_btn_common10_b;
    String kb_btn_common10_b_pressed;
    String kb_btn_common10_c;
    String kb_btn_common10_c_pressed;
    String kb_btn_common10_d;
    String kb_btn_common10_d_pressed;
    String kb_btn_common10_e;
    String kb_btn_common10_e_pressed;
    String kb_btn_common10_f;
    String kb_btn_common10_f_pressed;
    String kb_btn_common10_g;
    String kb_btn_common10_g_pressed;
    String kb_btn_common10_h;
    String kb_btn_common10_h_pressed;
    String kb_btn_common10_i;
    String kb_btn_common10_i_pressed;
    String kb_btn_common10_j;
    String kb_btn_common10_j_pressed;
    String kb_btn_common10_k;
    String kb_btn_common10_k_pressed;
    String kb_btn_common10_l;
    String kb_btn_common10_l_pressed;
    String kb_btn_common10_m;
    String kb_btn_common10_m_pressed;
    String kb_btn_common10_n;
    String kb_btn_common10_n_pressed;
    String kb_btn_common10_o;
    String kb_btn_common10_o_pressed;
    String kb_btn_common10_p;
    String kb_btn_common10_p_pressed;
    String kb_btn_common10_q;
    String kb_btn_common10_q_pressed;
    String kb_btn_common10_r;
    String kb_btn_common10_r_pressed;
    String kb_btn_common10_s;
    String kb_btn_common10_s_pressed;
    String kb_btn_common10_t;
    String kb_btn_common10_t_pressed;
    String kb_btn_common10_u;
    String kb_btn_common10_u_pressed;
    String kb_btn_common10_v;
    String kb_btn_common10_v_pressed;
    String kb_btn_common10_w;
    String kb_btn_common10_w_pressed;
    String kb_btn_common10_x;
    String kb_btn_common10_x_pressed;
    String kb_btn_common10_y;
    String kb_btn_common10_y_pressed;
    String kb_btn_common10_z;
    String kb_btn_common10_z_pressed;

    /**
     * This is the only constructor, so every instance needs all 81 strings, and there is no
     * shorter form. Every parameter is a String, so the compiler cannot catch an argument passed
     * in the wrong slot. For example, swapping the first two makes getKey_unpresed return the
     * string meant for getKey_presed. Arguments are stored as given, with no null, emptiness or
     * format check.
     */
    public ThemeKeyModel(
            String key_unpresed,
            String key_presed,
            String del_unpresed,
            String del_presed,
            String dot_unpresed,
            String dot_presed,
            String spacekey_unpresed,
            String spacekey_presed,
            String ic_menu,
            String ic_zoom,
            String ic_user,
            String ic_glf,
            String ic_theme,
            String ic_fancy,
            String ic_setting,
            String ic_emoji,
            String ic_art,
            String ic_volume,
            String ic_voice,
            String ic_keyboard,
            String popup_bg,
            String alphakey_unpresed,
            String alphakey_presed,
            String sidekey_unpresed,
            String sidekey_presed,
            String semidotkey_unpresed,
            String semidotkey_presed,
            String upkey_unpresed,
            String upkey_presed,
            String kb_btn_common10_a,
            String kb_btn_common10_a_pressed,
            String kb_btn_common10_b,
            String kb_btn_common10_b_pressed,
            String kb_btn_common10_c,
            String kb_btn_common10_c_pressed,
            String kb_btn_common10_d,
            String kb_btn_common10_d_pressed,
            String kb_btn_common10_e,
            String kb_btn_common10_e_pressed,
            String kb_btn_common10_f,
            String kb_btn_common10_f_pressed,
            String kb_btn_common10_g,
            String kb_btn_common10_g_pressed,
            String kb_btn_common10_h,
            String kb_btn_common10_h_pressed,
            String kb_btn_common10_i,
            String kb_btn_common10_i_pressed,
            String kb_btn_common10_j,
            String kb_btn_common10_j_pressed,
            String kb_btn_common10_k,
            String kb_btn_common10_k_pressed,
            String kb_btn_common10_l,
            String kb_btn_common10_l_pressed,
            String kb_btn_common10_m,
            String kb_btn_common10_m_pressed,
            String kb_btn_common10_n,
            String kb_btn_common10_n_pressed,
            String kb_btn_common10_o,
            String kb_btn_common10_o_pressed,
            String kb_btn_common10_p,
            String kb_btn_common10_p_pressed,
            String kb_btn_common10_q,
            String kb_btn_common10_q_pressed,
            String kb_btn_common10_r,
            String kb_btn_common10_r_pressed,
            String kb_btn_common10_s,
            String kb_btn_common10_s_pressed,
            String kb_btn_common10_t,
            String kb_btn_common10_t_pressed,
            String kb_btn_common10_u,
            String kb_btn_common10_u_pressed,
            String kb_btn_common10_v,
            String kb_btn_common10_v_pressed,
            String kb_btn_common10_w,
            String kb_btn_common10_w_pressed,
            String kb_btn_common10_x,
            String kb_btn_common10_x_pressed,
            String kb_btn_common10_y,
            String kb_btn_common10_y_pressed,
            String kb_btn_common10_z,
            String kb_btn_common10_z_pressed)
    {
        // Each line copies one parameter into the field of the same name. The this. prefix is
        // needed because each parameter shadows its field. Dropping it on any line would assign
        // the parameter to itself and leave that field at its default null.
        this.key_unpresed = key_unpresed;
        this.key_presed = key_presed;
        this.del_unpresed = del_unpresed;
        this.del_presed = del_presed;
        this.dot_unpresed = dot_unpresed;
        this.dot_presed = dot_presed;
        this.spacekey_unpresed = spacekey_unpresed;
        this.spacekey_presed = spacekey_presed;
        // The ic_ assignments follow parameter order, so adding a new ic_ value means adding the
        // parameter, the field and an assignment together. Otherwise the new field stays null.
        this.ic_menu = ic_menu;
        this.ic_zoom = ic_zoom;
        this.ic_user = ic_user;
        this.ic_glf = ic_glf;
        // ic_theme is assigned here in its thirteenth-argument position, even though its field is
        // declared later. The order of field declarations has no effect on this constructor.
        this.ic_theme = ic_theme;
        this.ic_fancy = ic_fancy;
        this.ic_setting = ic_setting;
        this.ic_emoji = ic_emoji;
        this.ic_art = ic_art;
        this.ic_volume = ic_volume;
        this.ic_voice = ic_voice;
        this.ic_keyboard = ic_keyboard;
        // popup_bg is stored between the ic_ run and the alphakey pair, matching its twenty-first
        // parameter slot.
        this.popup_bg = popup_bg;
        this.alphakey_unpresed = alphakey_unpresed;
        this.alphakey_presed = alphakey_presed;
        this.sidekey_unpresed = sidekey_unpresed;
        this.sidekey_presed = sidekey_presed;
        this.semidotkey_unpresed = semidotkey_unpresed;
        this.semidotkey_presed = semidotkey_presed;
        this.upkey_unpresed = upkey_unpresed;
        this.upkey_presed = upkey_presed;
        // The letter pairs follow, each plain value directly before its _pressed value. They run
        // from kb_btn_common10_a at argument 30 to kb_btn_common10_z_pressed at argument 81, two
        // slots per letter.
        this.kb_btn_common10_a = kb_btn_common10_a;
        this.kb_btn_common10_a_pressed = kb_btn_common10_a_pressed;
        this.kb_btn_common10_b = kb_btn_common10_b;
        this.kb_btn_common10_b_pressed = kb_btn_common10_b_pressed;
        this.kb_btn_common10_c = kb_btn_common10_c;
        this.kb_btn_common10_c_pressed = kb_btn_common10_c_pressed;
        this.kb_btn_common10_d = kb_btn_common10_d;
        this.kb_btn_common10_d_pressed = kb_btn_common10_d_pressed;
        this.kb_btn_common10_e = kb_btn_common10_e;
        this.kb_btn_common10_e_pressed = kb_btn_common10_e_pressed;
        this.kb_btn_common10_f = kb_btn_common10_f;
        this.kb_btn_common10_f_pressed = kb_btn_common10_f_pressed;
        this.kb_btn_common10_g = kb_btn_common10_g;
        this.kb_btn_common10_g_pressed = kb_btn_common10_g_pressed;
        this.kb_btn_common10_h = kb_btn_common10_h;
        this.kb_btn_common10_h_pressed = kb_btn_common10_h_pressed;
        this.kb_btn_common10_i = kb_btn_common10_i;
        this.kb_btn_common10_i_pressed = kb_btn_common10_i_pressed;
        this.kb_btn_common10_j = kb_btn_common10_j;
        this.kb_btn_common10_j_pressed = kb_btn_common10_j_pressed;
        this.kb_btn_common10_k = kb_btn_common10_k;
        this.kb_btn_common10_k_pressed = kb_btn_common10_k_pressed;
        this.kb_btn_common10_l = kb_btn_common10_l;
        this.kb_btn_common10_l_pressed = kb_btn_common10_l_pressed;
        this.kb_btn_common10_m = kb_btn_common10_m;
        this.kb_btn_common10_m_pressed = kb_btn_common10_m_pressed;
        this.kb_btn_common10_n = kb_btn_common10_n;
        this.kb_btn_common10_n_pressed = kb_btn_common10_n_pressed;
        this.kb_btn_common10_o = kb_btn_common10_o;
        this.kb_btn_common10_o_pressed = kb_btn_common10_o_pressed;
        this.kb_btn_common10_p = kb_btn_common10_p;
        this.kb_btn_common10_p_pressed = kb_btn_common10_p_pressed;
        this.kb_btn_common10_q = kb_btn_common10_q;
        this.kb_btn_common10_q_pressed = kb_btn_common10_q_pressed;
        this.kb_btn_common10_r = kb_btn_common10_r;
        this.kb_btn_common10_r_pressed = kb_btn_common10_r_pressed;
        this.kb_btn_common10_s = kb_btn_common10_s;
        this.kb_btn_common10_s_pressed = kb_btn_common10_s_pressed;
        this.kb_btn_common10_t = kb_btn_common10_t;
        this.kb_btn_common10_t_pressed = kb_btn_common10_t_pressed;
        this.kb_btn_common10_u = kb_btn_common10_u;
        this.kb_btn_common10_u_pressed = kb_btn_common10_u_pressed;
        this.kb_btn_common10_v = kb_btn_common10_v;
        this.kb_btn_common10_v_pressed = kb_btn_common10_v_pressed;
        this.kb_btn_common10_w = kb_btn_common10_w;
        this.kb_btn_common10_w_pressed = kb_btn_common10_w_pressed;
        this.kb_btn_common10_x = kb_btn_common10_x;
        this.kb_btn_common10_x_pressed = kb_btn_common10_x_pressed;
        this.kb_btn_common10_y = kb_btn_common10_y;
        this.kb_btn_common10_y_pressed = kb_btn_common10_y_pressed;
        this.kb_btn_common10_z = kb_btn_common10_z;
        // After this line every field holds the caller's value. Nothing else runs, so the object
        // is ready at once. Later changes come only through the setters or direct assignment from
        // the same package.
        this.kb_btn_common10_z_pressed = kb_btn_common10_z_pressed;
    }

    /**
     * Getters from here on are in alphabetical order of name rather than field order. That is why
     * the _presed getter of each key pair appears before its _unpresed getter.
     */
    public String getAlphakey_presed()
    {
        return alphakey_presed;
    }

    /**
     * Returns exactly the string given to the constructor or to setAlphakey_unpresed, whichever
     * ran last.
     */
    public String getAlphakey_unpresed()
    {
        return alphakey_unpresed;
    }

    /**
     * Returns the stored reference itself. Java strings are immutable, so a caller cannot change
     * the model through the returned value; only setDel_presed can.
     */
    public String getDel_presed()
    {
        return del_presed;
    }

    public String getDel_unpresed()
    {
        return del_unpresed;
    }

    public String getDot_presed()
    {
        return dot_presed;
    }

    public String getDot_unpresed()
    {
        return dot_unpresed;
    }

    /**
     * The ic_ getters run alphabetically from art to zoom, with getIc_theme the one exception near
     * the top of the class.
     */
    public String getIc_art()
    {
        return ic_art;
    }

    public String getIc_emoji()
    {
        return ic_emoji;
    }

    public String getIc_fancy()
    {
        return ic_fancy;
    }

    /**
     * Like every getter here it does no lookup or fallback. If null was stored, null is returned,
     * and any caller that passes the value on must handle that case itself.
     */
    public String getIc_glf()
    {
        return ic_glf;
    }

    public String getIc_keyboard()
    {
        return ic_keyboard;
    }

    public String getIc_menu()
    {
        return ic_menu;
    }

    /**
     * No two fields share storage, so the value here is independent of every other ic_ value even
     * when a caller sets several of them to the same string.
     */
    public String getIc_setting()
    {
        return ic_setting;
    }



    public String getIc_user()
    {
        return ic_user;
    }

    public String getIc_voice()
    {
        return ic_voice;
    }

    public String getIc_volume()
    {
        return ic_volume;
    }

    public String getIc_zoom()
    {
        return ic_zoom;
    }

    /**
     * Letter getters come in plain and _pressed pairs, each returning one of the 52 letter fields.
     * No method here chooses between the two states, so picking the plain or _pressed value is
     * left to the caller.
     */
    public String getKb_btn_common10_a()
    {
        return kb_btn_common10_a;
    }

    /**
     * The _pressed getter for a letter is independent of the plain one. Setting one never changes
     * the other.
     */
    public String getKb_btn_common10_a_pressed()
    {
        return kb_btn_common10_a_pressed;
    }

    public String getKb_btn_common10_b()
    {
        return kb_btn_common10_b;
    }

    public String getKb_btn_common10_b_pressed()
    {
        return kb_btn_common10_b_pressed;
    }

    public String getKb_btn_common10_c()
    {
        return kb_btn_common10_c;
    }

    public String getKb_btn_common10_c_pressed()
    {
        return kb_btn_common10_c_pressed;
    }

    public String getKb_btn_common10_d()
    {
        return kb_btn_common10_d;
    }

    public String getKb_btn_common10_d_pressed()
    {
        return kb_btn_common10_d_pressed;
    }

    public String getKb_btn_common10_e()
    {
        return kb_btn_common10_e;
    }

    public String getKb_btn_common10_e_pressed()
    {
        return kb_btn_common10_e_pressed;
    }

    public String getKb_btn_common10_f()
    {
        return kb_btn_common10_f;
    }

    public String getKb_btn_common10_f_pressed()
    {
        return kb_btn_common10_f_pressed;
    }

    public String getKb_btn_common10_g()
    {
        return kb_btn_common10_g;
    }

    public String getKb_btn_common10_g_pressed()
    {
        return kb_btn_common10_g_pressed;
    }

    public String getKb_btn_common10_h()
    {
        return kb_btn_common10_h;
    }

    public String getKb_btn_common10_h_pressed()
    {
        return kb_btn_common10_h_pressed;
    }

    public String getKb_btn_common10_i()
    {
        return kb_btn_common10_i;
    }

    public String getKb_btn_common10_i_pressed()
    {
        return kb_btn_common10_i_pressed;
    }

    public String getKb_btn_common10_j()
    {
        return kb_btn_common10_j;
    }

    public String getKb_btn_common10_j_pressed()
    {
        return kb_btn_common10_j_pressed;
    }

    public String getKb_btn_common10_k()
    {
        return kb_btn_common10_k;
    }

    public String getKb_btn_common10_k_pressed()
    {
        return kb_btn_common10_k_pressed;
    }

    public String getKb_btn_common10_l()
    {
        return kb_btn_common10_l;
    }

    public String getKb_btn_common10_l_pressed()
    {
        return kb_btn_common10_l_pressed;
    }

    public String getKb_btn_common10_m()
    {
        return kb_btn_common10_m;
    }

    public String getKb_btn_common10_m_pressed()
    {
        return kb_btn_common10_m_pressed;
    }

    /**
     * Letter getters keep the same a-to-z order as the fields and constructor parameters, which
     * makes a missing or duplicated letter easy to spot when comparing the three lists.
     */
    public String getKb_btn_common10_n()
    {
        return kb_btn_common10_n;
    }

    public String getKb_btn_common10_n_pressed()
    {
        return kb_btn_common10_n_pressed;
    }

    public String getKb_btn_common10_o()
    {
        return kb_btn_common10_o;
    }

    public String getKb_btn_common10_o_pressed()
    {
        return kb_btn_common10_o_pressed;
    }

    public String getKb_btn_common10_p()
    {
        return kb_btn_common10_p;
    }

    public String getKb_btn_common10_p_pressed()
    {
        return kb_btn_common10_p_pressed;
    }

    public String getKb_btn_common10_q()
    {
        return kb_btn_common10_q;
    }

    public String getKb_btn_common10_q_pressed()
    {
        return kb_btn_common10_q_pressed;
    }

    public String getKb_btn_common10_r()
    {
        return kb_btn_common10_r;
    }

    public String getKb_btn_common10_r_pressed()
    {
        return kb_btn_common10_r_pressed;
    }

    public String getKb_btn_common10_s()
    {
        return kb_btn_common10_s;
    }

    public String getKb_btn_common10_s_pressed()
    {
        return kb_btn_common10_s_pressed;
    }

    public String getKb_btn_common10_t()
    {
        return kb_btn_common10_t;
    }

    public String getKb_btn_common10_t_pressed()
    {
        return kb_btn_common10_t_pressed;
    }

    public String getKb_btn_common10_u()
    {
        return kb_btn_common10_u;
    }

    public String getKb_btn_common10_u_pressed()
    {
        return kb_btn_common10_u_pressed;
    }

    public String getKb_btn_common10_v()
    {
        return kb_btn_common10_v;
    }

    public String getKb_btn_common10_v_pressed()
    {
        return kb_btn_common10_v_pressed;
    }

    public String getKb_btn_common10_w()
    {
        return kb_btn_common10_w;
    }

    public String getKb_btn_common10_w_pressed()
    {
        return kb_btn_common10_w_pressed;
    }

    public String getKb_btn_common10_x()
    {
        return kb_btn_common10_x;
    }

    public String getKb_btn_common10_x_pressed()
    {
        return kb_btn_common10_x_pressed;
    }

    public String getKb_btn_common10_y()
    {
        return kb_btn_common10_y;
    }

    public String getKb_btn_common10_y_pressed()
    {
        return kb_btn_common10_y_pressed;
    }

    public String getKb_btn_common10_z()
    {
        return kb_btn_common10_z;
    }

    /**
     * The last letter getter. After this the remaining key pairs resume, still in alphabetical
     * order.
     */
    public String getKb_btn_common10_z_pressed()
    {
        return kb_btn_common10_z_pressed;
    }

    /**
     * key_presed and key_unpresed are the first two constructor arguments, although their getters
     * come late in this alphabetical block.
     */
    public String getKey_presed()
    {
        return key_presed;
    }
    public String getKey_unpresed()
    {
        return key_unpresed;
    }
    /**
     * Returns popup_bg, the one unpaired, non-ic_ value. There is no fallback to another field
     * when it is null.
     */
    public String getPopup_bg()
    {
        return popup_bg;
    }
    /**
     * The semidotkey, sidekey, spacekey and upkey getters follow the same pattern: the _presed
     * getter before the _unpresed one, each a single field read.
     */
    public String getSemidotkey_presed()
    {
        return semidotkey_presed;
    }
    public String getSemidotkey_unpresed()
    {
        return semidotkey_unpresed;
    }
    public String getSidekey_presed()
    {
        return sidekey_presed;
    }
    public String getSidekey_unpresed()
    {
        return sidekey_unpresed;
    }
    public String getSpacekey_presed()
    {
        return spacekey_presed;
    }
    public String getSpacekey_unpresed()
    {
        return spacekey_unpresed;
    }
    public String getUpkey_presed()
    {
        return upkey_presed;
    }
    /**
     * Last getter. Every one of the 81 fields has exactly one getter, including ic_theme, whose
     * getter is near the top.
     */
    public String getUpkey_unpresed()
    {
        return upkey_unpresed;
    }
    /**
     * Setters overwrite one field each and return nothing. There is no batch update, so replacing
     * a whole theme takes one call per value or a new instance built with the constructor.
     */
    public void setAlphakey_presed(String alphakey_presed)
    {
        this.alphakey_presed = alphakey_presed;
    }
    /**
     * Changing only the _unpresed half of a pair leaves its _presed partner untouched, so a caller
     * can end up with the two halves from different themes.
     */
    public void setAlphakey_unpresed(String alphakey_unpresed)
    {
        this.alphakey_unpresed = alphakey_unpresed;
    }
    /**
     * No check is made on the new value; an empty string or null is stored as is and returned by
     * getDel_presed.
     */
    public void setDel_presed(String del_presed)
    {
        this.del_presed = del_presed;
    }
    public void setDel_unpresed(String del_unpresed)
    {
        this.del_unpresed = del_unpresed;
    }
    public void setDot_presed(String dot_presed)
    {
        this.dot_presed = dot_presed;
    }
    public void setDot_unpresed(String dot_unpresed)
    {
        this.dot_unpresed = dot_unpresed;
    }

    /**
     * The ic_ setters mirror the getters' alphabetical order. setIc_theme is again the exception,
     * declared near the top.
     */
    public void setIc_art(String ic_art)
    {
        this.ic_art = ic_art;
    }
    public void setIc_emoji(String ic_emoji)
    {
        this.ic_emoji = ic_emoji;
    }
    public void setIc_fancy(String ic_fancy)
    {
        this.ic_fancy = ic_fancy;
    }
    public void setIc_glf(String ic_glf)
    {
        this.ic_glf = ic_glf;
    }
    public void setIc_keyboard(String ic_keyboard)
    {
        this.ic_keyboard = ic_keyboard;
    }
    public void setIc_menu(String ic_menu)
    {
        this.ic_menu = ic_menu;
    }
    /**
     * There is no synchronization. Under the Java memory model, a value set on one thread is not
     * guaranteed to be seen by another thread without outside synchronization.
     */
    public void setIc_setting(String ic_setting)
    {
        this.ic_setting = ic_setting;
    }

    public void setIc_user(String ic_user)
    {
        this.ic_user = ic_user;
    }
    public void setIc_voice(String ic_voice)
    {
        this.ic_voice = ic_voice;
    }
    public void setIc_volume(String ic_volume)
    {
        this.ic_volume = ic_volume;
    }
    public void setIc_zoom(String ic_zoom)
    {
        this.ic_zoom = ic_zoom;
    }
    /**
     * Setting only one side of a letter pair leaves the other side as it was. The plain and
     * _pressed values for a letter can therefore come from different sources if a caller updates
     * one without the other.
     */
    public void setKb_btn_common10_a(String kb_btn_common10_a)
    {
        this.kb_btn_common10_a = kb_btn_common10_a;
    }
    public void setKb_btn_common10_a_pressed(String kb_btn_common10_a_pressed)
    {
        this.kb_btn_common10_a_pressed = kb_btn_common10_a_pressed;
    }
    public void setKb_btn_common10_b(String kb_btn_common10_b)
    {
        this.kb_btn_common10_b = kb_btn_common10_b;
    }
    public void setKb_btn_common10_b_pressed(String kb_btn_common10_b_pressed)
    {
        this.kb_btn_common10_b_pressed = kb_btn_common10_b_pressed;
    }
    public void setKb_btn_common10_c(String kb_btn_common10_c)
    {
        this.kb_btn_common10_c = kb_btn_common10_c;
    }
    public void setKb_btn_common10_c_pressed(String kb_btn_common10_c_pressed)
    {
        this.kb_btn_common10_c_pressed = kb_btn_common10_c_pressed;
    }
    public void setKb_btn_common10_d(String kb_btn_common10_d)
    {
        this.kb_btn_common10_d = kb_btn_common10_d;
    }
    public void setKb_btn_common10_d_pressed(String kb_btn_common10_d_pressed)
    {
        this.kb_btn_common10_d_pressed = kb_btn_common10_d_pressed;
    }
    public void setKb_btn_common10_e(String kb_btn_common10_e)
    {
        this.kb_btn_common10_e = kb_btn_common10_e;
    }
    public void setKb_btn_common10_e_pressed(String kb_btn_common10_e_pressed)
    {
        this.kb_btn_common10_e_pressed = kb_btn_common10_e_pressed;
    }
    public void setKb_btn_common10_f(String kb_btn_common10_f)
    {
        this.kb_btn_common10_f = kb_btn_common10_f;
    }
    public void setKb_btn_common10_f_pressed(String kb_btn_common10_f_pressed)
    {
        this.kb_btn_common10_f_pressed = kb_btn_common10_f_pressed;
    }
    public void setKb_btn_common10_g(String kb_btn_common10_g)
    {
        this.kb_btn_common10_g = kb_btn_common10_g;
    }
    public void setKb_btn_common10_g_pressed(String kb_btn_common10_g_pressed)
    {
        this.kb_btn_common10_g_pressed = kb_btn_common10_g_pressed;
    }
    public void setKb_btn_common10_h(String kb_btn_common10_h)
    {
        this.kb_btn_common10_h = kb_btn_common10_h;
    }
    public void setKb_btn_common10_h_pressed(String kb_btn_common10_h_pressed)
    {
        this.kb_btn_common10_h_pressed = kb_btn_common10_h_pressed;
    }
    public void setKb_btn_common10_i(String kb_btn_common10_i)
    {
        this.kb_btn_common10_i = kb_btn_common10_i;
    }
    public void setKb_btn_common10_i_pressed(String kb_btn_common10_i_pressed)
    {
        this.kb_btn_common10_i_pressed = kb_btn_common10_i_pressed;
    }
    public void setKb_btn_common10_j(String kb_btn_common10_j)
    {
        this.kb_btn_common10_j = kb_btn_common10_j;
    }
    /**
     * Each letter setter writes its own field only; no setter derives a _pressed value from a
     * plain one or the other way round.
     */
    public void setKb_btn_common10_j_pressed(String kb_btn_common10_j_pressed)
    {
        this.kb_btn_common10_j_pressed = kb_btn_common10_j_pressed;
    }
    public void setKb_btn_common10_k(String kb_btn_common10_k)
    {
        this.kb_btn_common10_k = kb_btn_common10_k;
    }
    public void setKb_btn_common10_k_pressed(String kb_btn_common10_k_pressed)
    {
        this.kb_btn_common10_k_pressed = kb_btn_common10_k_pressed;
    }
    public void setKb_btn_common10_l(String kb_btn_common10_l)
    {
        this.kb_btn_common10_l = kb_btn_common10_l;
    }
    public void setKb_btn_common10_l_pressed(String kb_btn_common10_l_pressed)
    {
        this.kb_btn_common10_l_pressed = kb_btn_common10_l_pressed;
    }
    public void setKb_btn_common10_m(String kb_btn_common10_m)
    {
        this.kb_btn_common10_m = kb_btn_common10_m;
    }
    public void setKb_btn_common10_m_pressed(String kb_btn_common10_m_pressed)
    {
        this.kb_btn_common10_m_pressed = kb_btn_common10_m_pressed;
    }
    public void setKb_btn_common10_n(String kb_btn_common10_n)
    {
        this.kb_btn_common10_n = kb_btn_common10_n;
    }
    public void setKb_btn_common10_n_pressed(String kb_btn_common10_n_pressed)
    {
        this.kb_btn_common10_n_pressed = kb_btn_common10_n_pressed;
    }
    public void setKb_btn_common10_o(String kb_btn_common10_o)
    {
        this.kb_btn_common10_o = kb_btn_common10_o;
    }
    public void setKb_btn_common10_o_pressed(String kb_btn_common10_o_pressed)
    {
        this.kb_btn_common10_o_pressed = kb_btn_common10_o_pressed;
    }
    public void setKb_btn_common10_p(String kb_btn_common10_p)
    {
        this.kb_btn_common10_p = kb_btn_common10_p;
    }
    public void setKb_btn_common10_p_pressed(String kb_btn_common10_p_pressed)
    {
        this.kb_btn_common10_p_pressed = kb_btn_common10_p_pressed;
    }
    public void setKb_btn_common10_q(String kb_btn_common10_q)
    {
        this.kb_btn_common10_q = kb_btn_common10_q;
    }
    public void setKb_btn_common10_q_pressed(String kb_btn_common10_q_pressed)
    {
        this.kb_btn_common10_q_pressed = kb_btn_common10_q_pressed;
    }
    public void setKb_btn_common10_r(String kb_btn_common10_r)
    {
        this.kb_btn_common10_r = kb_btn_common10_r;
    }
    public void setKb_btn_common10_r_pressed(String kb_btn_common10_r_pressed)
    {
        this.kb_btn_common10_r_pressed = kb_btn_common10_r_pressed;
    }
    public void setKb_btn_common10_s(String kb_btn_common10_s)
    {
        this.kb_btn_common10_s = kb_btn_common10_s;
    }
    public void setKb_btn_common10_s_pressed(String kb_btn_common10_s_pressed)
    {
        this.kb_btn_common10_s_pressed = kb_btn_common10_s_pressed;
    }
    public void setKb_btn_common10_t(String kb_btn_common10_t)
    {
        this.kb_btn_common10_t = kb_btn_common10_t;
    }
    public void setKb_btn_common10_t_pressed(String kb_btn_common10_t_pressed)
    {
        this.kb_btn_common10_t_pressed = kb_btn_common10_t_pressed;
    }
    public void setKb_btn_common10_u(String kb_btn_common10_u)
    {
        this.kb_btn_common10_u = kb_btn_common10_u;
    }
    public void setKb_btn_common10_u_pressed(String kb_btn_common10_u_pressed)
    {
        this.kb_btn_common10_u_pressed = kb_btn_common10_u_pressed;
    }
    public void setKb_btn_common10_v(String kb_btn_common10_v)
    {
        this.kb_btn_common10_v = kb_btn_common10_v;
    }
    public void setKb_btn_common10_v_pressed(String kb_btn_common10_v_pressed)
    {
        this.kb_btn_common10_v_pressed = kb_btn_common10_v_pressed;
    }
    public void setKb_btn_common10_w(String kb_btn_common10_w)
    {
        this.kb_btn_common10_w = kb_btn_common10_w;
    }
    public void setKb_btn_common10_w_pressed(String kb_btn_common10_w_pressed)
    {
        this.kb_btn_common10_w_pressed = kb_btn_common10_w_pressed;
    }
    public void setKb_btn_common10_x(String kb_btn_common10_x)
    {
        this.kb_btn_common10_x = kb_btn_common10_x;
    }
    public void setKb_btn_common10_x_pressed(String kb_btn_common10_x_pressed)
    {
        this.kb_btn_common10_x_pressed = kb_btn_common10_x_pressed;
    }
    public void setKb_btn_common10_y(String kb_btn_common10_y)
    {
        this.kb_btn_common10_y = kb_btn_common10_y;
    }
    public void setKb_btn_common10_y_pressed(String kb_btn_common10_y_pressed)
    {
        this.kb_btn_common10_y_pressed = kb_btn_common10_y_pressed;
    }
    public void setKb_btn_common10_z(String kb_btn_common10_z)
    {
        this.kb_btn_common10_z = kb_btn_common10_z;
    }
    /**
     * Last letter setter. After it come the setters for the key pairs and popup_bg.
     */
    public void setKb_btn_common10_z_pressed(String kb_btn_common10_z_pressed)
    {
        this.kb_btn_common10_z_pressed = kb_btn_common10_z_pressed;
    }
    /**
     * key_presed can be replaced after construction even though it was the second constructor
     * argument. Constructor position places no limit on later updates.
     */
    public void setKey_presed(String key_presed)
    {
        this.key_presed = key_presed;
    }
    public void setKey_unpresed(String key_unpresed)
    {
        this.key_unpresed = key_unpresed;
    }
    /**
     * Replaces popup_bg with no check; null is accepted and later returned by getPopup_bg.
     */
    public void setPopup_bg(String popup_bg)
    {
        this.popup_bg = popup_bg;
    }
    public void setSemidotkey_presed(String semidotkey_presed)
    {
        this.semidotkey_presed = semidotkey_presed;
    }
    public void setSemidotkey_unpresed(String semidotkey_unpresed)
    {
        this.semidotkey_unpresed = semidotkey_unpresed;
    }
    public void setSidekey_presed(String sidekey_presed)
    {
        this.sidekey_presed = sidekey_presed;
    }
    public void setSidekey_unpresed(String sidekey_unpresed)
    {
        this.sidekey_unpresed = sidekey_unpresed;
    }
    public void setSpacekey_presed(String spacekey_presed)
    {
        this.spacekey_presed = spacekey_presed;
    }
    public void setSpacekey_unpresed(String spacekey_unpresed)
    {
        this.spacekey_unpresed = spacekey_unpresed;
    }
    public void setUpkey_presed(String upkey_presed)
    {
        this.upkey_presed = upkey_presed;
    }
    /**
     * Last setter. No setter tells anyone about a change, so code that already read a value keeps
     * the old string until it calls the getter again.
     */
    public void setUpkey_unpresed(String upkey_unpresed)
    {
        this.upkey_unpresed = upkey_unpresed;
    }
}
