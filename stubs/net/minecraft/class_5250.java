// Stand-in for Minecraft (host): MutableText; a translatable text shows its key then its args.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    public final String content;
    public final boolean translatable;
    public final Object[] args;
    public final List<class_2561> siblings = new ArrayList<>();
    public class_124 formatting;

    public class_5250(String content, boolean translatable, Object... args) {
        this.content = content;
        this.translatable = translatable;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_27692(class_124 formatting) {
        // Keeps only the last formatting; Minecraft merges each into the style, so bold and a
        // color combine.
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(content);
        for (Object arg : args) {
            out.append(' ').append(arg instanceof class_2561 text ? text.getString() : arg);
        }
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }
}
