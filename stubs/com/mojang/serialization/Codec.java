// Host stand-in (Mojang codecs): a plain replacement written from the mod's calls, not the library's code.
package com.mojang.serialization;

import java.util.function.Function;

/** turns a value into a tag value and back; decode throws on bad data. */
public interface Codec<A> {
    Codec<String> STRING = of(value -> value, tag -> (String) tag);

    Object encode(A value);

    A decode(Object tag);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            @Override
            public Object encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(Object tag) {
                return decoder.apply(tag);
            }
        };
    }
}
