// Replacement for Mojang's DataFixerUpper (com.mojang.serialization): a codec for fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
import java.util.function.Supplier;

public interface MapCodec<A> {
    void encode(A value, JsonObject out);

    /**
     * Returns the value itself, whereas DataFixerUpper's decode returns a DataResult.
     */
    A decode(JsonObject in);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public void encode(A a, JsonObject out) {
            }

            public A decode(JsonObject in) {
                return value.get();
            }
        };
    }
}
