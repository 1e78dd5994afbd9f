// Replacement for Mojang's DataFixerUpper (com.mojang.serialization): a codec for one value.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Encodes straight to Gson JSON and throws on bad input, unlike DataFixerUpper codecs, which work
 * through DynamicOps and report failures as a DataResult.
 */
public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);

    JsonElement encode(A value);

    A decode(JsonElement json);

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(encode(value)));
            return array;
        }, json -> json.getAsJsonArray().asList().stream().map(this::decode).toList());
    }

    default MapCodec<A> fieldOf(String name) {
        return field(name, () -> {
            throw new IllegalArgumentException("Missing field: " + name);
        });
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return field(name, () -> defaultValue);
    }

    private MapCodec<A> field(String name, Supplier<A> missing) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public void encode(A value, JsonObject out) {
                out.add(name, codec.encode(value));
            }

            public A decode(JsonObject in) {
                return in.has(name) ? codec.decode(in.get(name)) : missing.get();
            }
        };
    }

    private static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }
}
