/*
 * Builds a list of strings from a map keyed by the integers 65 through 122, then hands that list
 * and the helper to a PersistTask run through ConfigRepository.execute. The values are read in
 * four runs. The first run joins two values directly. Each later run starts from a pair and
 * threads its running value through StringCombiner.combine calls that also receive the list, a
 * second key and the map, then ends by appending the running value joined with one last value. The
 * list and map are the caller's own objects, shared by reference with every copy that create
 * makes.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.fontdetail.FontDetailHelper;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class BuildStringsCoroutine extends SuspendLambda implements Function2 {
    /**
     * Source of every value read here under integer keys; it is also passed to each combine and
     * lookup call, and this class never writes to it directly.
     */
    public final HashMap map;
    /**
     * Output collection: it gets one appended string per run, is handed to each combine call, and
     * is passed on to PersistTask at the end.
     */
    public final ArrayList list;
    /**
     * Only forwarded to PersistTask after the last run; nothing else here uses it.
     */
    public final FontDetailHelper helper;

    public BuildStringsCoroutine(ArrayList list, HashMap map, FontDetailHelper fontDetailHelper, Continuation continuation2) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation2);
        this.list = list;
        this.map = map;
        this.helper = fontDetailHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FontDetailHelper fontDetailHelper = this.helper;
        return new BuildStringsCoroutine(list, map, fontDetailHelper, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BuildStringsCoroutine buildStringsCoroutine = (BuildStringsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        buildStringsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure; on a normal start the argument is Unit.
        kotlin.ResultKt.throwOnFailure(obj);

        // map.get returns null for an absent key, and string concatenation writes that null as the
        // text null instead of failing; the first run appends a single string built from keys 65
        // and 97.
        Object value65 = map.get(new Integer(65));
        Object value97 = LayoutInflaterUtils.lookup(97, map);
        list.add("" + value65 + value97);

        // each combine call is fed the result of the previous one
        Object value66 = map.get(new Integer(66));
        Object value98 = LayoutInflaterUtils.lookup(98, map);
        // Second run: the pair under 66 and 98 starts it, keys 99 to 102 are folded in with second
        // keys 67 to 71, and key 103 closes it.
        Object combined = StringCombiner.combine(value66, value98, list, 67, map);

        Object value99 = LayoutInflaterUtils.lookup(99, map);
        combined = StringCombiner.combine(combined, value99, list, 68, map);

        Object value100 = LayoutInflaterUtils.lookup(100, map);
        combined = StringCombiner.combine(combined, value100, list, 69, map);

        Object value101 = LayoutInflaterUtils.lookup(101, map);
        combined = StringCombiner.combine(combined, value101, list, 70, map);

        Object value102 = LayoutInflaterUtils.lookup(102, map);
        combined = StringCombiner.combine(combined, value102, list, 71, map);

        Object value103 = LayoutInflaterUtils.lookup(103, map);
        // Closes the second run with a plain concatenation, so key 103 is joined without going
        // through combine.
        list.add("" + combined + value103);

        Object value72 = map.get(new Integer(72));
        Object value104 = LayoutInflaterUtils.lookup(104, map);
        // Third run: 72 with 104, then 105 to 110 paired with second keys 74 to 79, closed by 111.
        combined = StringCombiner.combine(value72, value104, list, 73, map);

        Object value105 = LayoutInflaterUtils.lookup(105, map);
        combined = StringCombiner.combine(combined, value105, list, 74, map);

        Object value106 = LayoutInflaterUtils.lookup(106, map);
        combined = StringCombiner.combine(combined, value106, list, 75, map);

        Object value107 = LayoutInflaterUtils.lookup(107, map);
        combined = StringCombiner.combine(combined, value107, list, 76, map);

        Object value108 = LayoutInflaterUtils.lookup(108, map);
        combined = StringCombiner.combine(combined, value108, list, 77, map);

        Object value109 = LayoutInflaterUtils.lookup(109, map);
        combined = StringCombiner.combine(combined, value109, list, 78, map);

        Object value110 = LayoutInflaterUtils.lookup(110, map);
        combined = StringCombiner.combine(combined, value110, list, 79, map);

        Object value111 = LayoutInflaterUtils.lookup(111, map);
        list.add("" + combined + value111);

        Object value80 = LayoutInflaterUtils.lookup(80, map);
        Object value112 = LayoutInflaterUtils.lookup(112, map);
        // Fourth run: unlike the other runs, it reads its first key, 80, through
        // LayoutInflaterUtils.lookup instead of map.get; 113 to 121 follow with second keys 82 to
        // 90, and 122 closes it.
        combined = StringCombiner.combine(value80, value112, list, 81, map);

        Object value113 = LayoutInflaterUtils.lookup(113, map);
        combined = StringCombiner.combine(combined, value113, list, 82, map);

        Object value114 = LayoutInflaterUtils.lookup(114, map);
        combined = StringCombiner.combine(combined, value114, list, 83, map);

        Object value115 = LayoutInflaterUtils.lookup(115, map);
        combined = StringCombiner.combine(combined, value115, list, 84, map);

        Object value116 = LayoutInflaterUtils.lookup(116, map);
        combined = StringCombiner.combine(combined, value116, list, 85, map);

        Object value117 = LayoutInflaterUtils.lookup(117, map);
        combined = StringCombiner.combine(combined, value117, list, 86, map);

        Object value118 = LayoutInflaterUtils.lookup(118, map);
        combined = StringCombiner.combine(combined, value118, list, 87, map);

        Object value119 = LayoutInflaterUtils.lookup(119, map);
        combined = StringCombiner.combine(combined, value119, list, 88, map);

        Object value120 = LayoutInflaterUtils.lookup(120, map);
        combined = StringCombiner.combine(combined, value120, list, 89, map);

        Object value121 = LayoutInflaterUtils.lookup(121, map);
        combined = StringCombiner.combine(combined, value121, list, 90, map);

        Object value122 = LayoutInflaterUtils.lookup(122, map);
        list.add("" + combined + value122);

        // Runs only after all four runs are in the list, so PersistTask receives the complete
        // list.
        ConfigRepository.execute(new PersistTask(helper, list, 1));
        return Unit.INSTANCE;
    }
}
