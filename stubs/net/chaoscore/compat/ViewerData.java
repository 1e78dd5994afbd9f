// Replacement for chaoscore (the casino core library): data a recipe-viewer plugin reads.
package net.chaoscore.compat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class ViewerData {
    public static final List<Category> CATEGORIES = new ArrayList<>();
    public static final List<Supplier<List<Info>>> INFOS = new ArrayList<>();

    public static void registerCategory(class_2960 id, class_2561 title, Supplier<class_1799> icon,
            Supplier<List<Trade>> trades) {
        CATEGORIES.add(new Category(id, title, icon, trades));
    }

    public static void registerInfo(Supplier<List<Info>> supplier) {
        INFOS.add(supplier);
    }

    public static Info info(class_1799 stack, String key) {
        return new Info(stack, key);
    }

    public record Category(class_2960 id, class_2561 title, Supplier<class_1799> icon, Supplier<List<Trade>> trades) {
    }

    public record Trade(List<class_1799> cost, class_1799 result, class_2561 note) {
    }

    public record Info(class_1799 stack, String key) {
    }
}
