// Replacement for Mojang's DataFixerUpper (com.mojang.serialization.codecs): a codec built from record fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends MapCodec<O>> builder) {
        MapCodec<O> fields = builder.apply(new Instance<>());
        return new Codec<>() {
            public JsonElement encode(O value) {
                JsonObject out = new JsonObject();
                fields.encode(value, out);
                return out;
            }

            public O decode(JsonElement json) {
                return fields.decode(json.getAsJsonObject());
            }
        };
    }

    private void write(O value, JsonObject out) {
        codec.encode(getter.apply(value), out);
    }

    public static final class Instance<O> {
        private Instance() {
        }

        /**
         * Only one- and six-field groups exist in this stub, whereas DataFixerUpper's Instance has
         * group overloads for every count up to sixteen.
         */
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new P1<>(t1);
        }

        public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(
                RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
            return new P6<>(t1, t2, t3, t4, t5, t6);
        }
    }

    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }

    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        /**
         * The instance argument is unused here, and a failing field throws instead of giving an
         * error DataResult.
         */
        public MapCodec<O> apply(Instance<O> instance, Function<T1, O> function) {
            return new MapCodec<>() {
                public void encode(O value, JsonObject out) {
                    t1.write(value, out);
                }

                public O decode(JsonObject in) {
                    return function.apply(t1.codec.decode(in));
                }
            };
        }
    }

    public record P6<O, T1, T2, T3, T4, T5, T6>(
            RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
            RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
        public MapCodec<O> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> function) {
            return new MapCodec<>() {
                public void encode(O value, JsonObject out) {
                    List.of(t1, t2, t3, t4, t5, t6).forEach(field -> field.write(value, out));
                }

                public O decode(JsonObject in) {
                    return function.apply(t1.codec.decode(in), t2.codec.decode(in), t3.codec.decode(in),
                            t4.codec.decode(in), t5.codec.decode(in), t6.codec.decode(in));
                }
            };
        }
    }
}
