package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import com.selrabex.fotoaikeyboard.json.AtomicLongTypeAdapter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.selrabex.fotoaikeyboard.json.NumberTypeAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.selrabex.fotoaikeyboard.jsonbind.BuiltinFactories;
import com.selrabex.fotoaikeyboard.jsonbind.ClassTypeAdapterBinding;
import com.selrabex.fotoaikeyboard.jsonbind.ContainerAdapterFactory;
import com.selrabex.fotoaikeyboard.jsonbind.ObjectTypeAdapter;
import com.selrabex.fotoaikeyboard.jsonbind.ReflectiveTypeAdapterFactory;
import com.selrabex.fotoaikeyboard.jsonbind.TypeAdapterBinding;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.Excluder;
import com.selrabex.fotoaikeyboard.jsoninternal.LazilyParsedNumber;
import com.selrabex.fotoaikeyboard.jsonreflect.ObjectConstructorProvider;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * The constructor builds a JSON type-adapter list and makes sure the "manual_post_cache" directory
 * exists under the app cache directory.
 */
public final class ManualPostCache {
    public final Context appContext;

    public ManualPostCache(Context context) {
        this.appContext = context;
        // Dựng danh sách type adapter factory cho JSON (kết quả không được giữ lại)
        Excluder excluder = Excluder.DEFAULT;
        FieldNamingStrategy namingStrategy = FieldNamingPolicy.IDENTITY;
        Map instanceCreators = Collections.emptyMap();
        Collections.emptyList();
        Collections.emptyList();
        List extraFactories = Collections.emptyList();
        List reflectionFilters = Collections.emptyList();
        new ThreadLocal<>();
        new ConcurrentHashMap<>();
        ObjectConstructorProvider constructorProvider =
                new ObjectConstructorProvider(instanceCreators, true, reflectionFilters);
        // The order of entries matters to anything that scans the list front to back. The excluder
        // and extra factories come before every type-specific entry.
        ArrayList factories = new ArrayList<>();
        factories.add(TypeAdapters.JSON_ELEMENT_FACTORY);
        factories.add(ObjectTypeAdapter.OBJECT_FACTORY);
        factories.add(excluder);
        factories.addAll(extraFactories);
        factories.add(TypeAdapters.STRING_FACTORY);
        factories.add(TypeAdapters.INTEGER_FACTORY);
        factories.add(TypeAdapters.BOOLEAN_FACTORY);
        factories.add(TypeAdapters.BYTE_FACTORY);
        factories.add(TypeAdapters.SHORT_FACTORY);
        NumberTypeAdapter longAdapter = TypeAdapters.LONG;
        // One long adapter serves long, Long, AtomicLong and AtomicLongArray, so replacing
        // TypeAdapters.LONG changes all four.
        factories.add(new TypeAdapterBinding(long.class, Long.class, longAdapter));
        factories.add(new TypeAdapterBinding(double.class, Double.class, new NumberTypeAdapter(0)));
        factories.add(new TypeAdapterBinding(float.class, Float.class, new NumberTypeAdapter(1)));
        factories.add(BuiltinFactories.NUMBER_FACTORY);
        factories.add(TypeAdapters.ATOMIC_INTEGER_FACTORY);
        factories.add(TypeAdapters.ATOMIC_BOOLEAN_FACTORY);
        TypeAdapter atomicLongAdapter = new AtomicLongTypeAdapter(longAdapter, 0).nullSafe();
        factories.add(new ClassTypeAdapterBinding(AtomicLong.class, atomicLongAdapter, 0));
        TypeAdapter atomicLongArrayAdapter = new AtomicLongTypeAdapter(longAdapter, 1).nullSafe();
        factories.add(new ClassTypeAdapterBinding(AtomicLongArray.class, atomicLongArrayAdapter, 0));
        factories.add(TypeAdapters.ATOMIC_INTEGER_ARRAY_FACTORY);
        factories.add(TypeAdapters.CHARACTER_FACTORY);
        factories.add(TypeAdapters.STRING_BUILDER_FACTORY);
        factories.add(TypeAdapters.STRING_BUFFER_FACTORY);
        factories.add(new ClassTypeAdapterBinding(BigDecimal.class, TypeAdapters.BIG_DECIMAL, 0));
        factories.add(new ClassTypeAdapterBinding(BigInteger.class, TypeAdapters.BIG_INTEGER, 0));
        factories.add(new ClassTypeAdapterBinding(LazilyParsedNumber.class, TypeAdapters.LAZILY_PARSED_NUMBER, 0));
        factories.add(TypeAdapters.URL_FACTORY);
        factories.add(TypeAdapters.URI_FACTORY);
        factories.add(TypeAdapters.UUID_FACTORY);
        factories.add(TypeAdapters.CURRENCY_FACTORY);
        factories.add(TypeAdapters.LOCALE_FACTORY);
        factories.add(TypeAdapters.INET_ADDRESS_FACTORY);
        factories.add(TypeAdapters.BIT_SET_FACTORY);
        factories.add(BuiltinFactories.DATE_FACTORY);
        factories.add(TypeAdapters.CALENDAR_FACTORY);
        // The three java.sql entries are added only when SUPPORTS_SQL_TYPES is true. Otherwise
        // those types reach later factories.
        if (SqlTypesSupport.SUPPORTS_SQL_TYPES) {
            factories.add(SqlTypesSupport.TIME_FACTORY);
            factories.add(SqlTypesSupport.DATE_FACTORY);
            factories.add(SqlTypesSupport.TIMESTAMP_FACTORY);
        }
        factories.add(ArrayTypeAdapter.FACTORY);
        factories.add(TypeAdapters.CLASS_FACTORY);
        factories.add(new ContainerAdapterFactory(constructorProvider, 0));
        factories.add(new ContainerAdapterFactory(constructorProvider, 2));
        // The same instance goes into the list and into the reflective factory, so both use one
        // shared object.
        ContainerAdapterFactory jsonAdapterFactory = new ContainerAdapterFactory(constructorProvider, 1);
        factories.add(jsonAdapterFactory);
        factories.add(TypeAdapters.ENUM_FACTORY);
        // Placed last, after every specific entry, so any class not claimed above reaches the
        // reflective factory.
        factories.add(new ReflectiveTypeAdapterFactory(constructorProvider, namingStrategy, excluder,
                jsonAdapterFactory, reflectionFilters));
        Collections.unmodifiableList(factories);
        // Construction finishes whatever mkdirs returns. The directory may still be missing
        // afterwards.
        File cacheDir = new File(this.appContext.getCacheDir(), "manual_post_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }
}
