// Stand-in for NeoForge's mod loading: finds each mod by its META-INF/neoforge.mods.toml, reads
// the class files beside it with ASM for @Mod and @EventBusSubscriber (loading no mixin class),
// constructs the client's @Mod classes with their mod bus and container, registers the client's
// subscriber classes on the bus they name, and loads the registered configs.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class ModLoader {
    private static final Map<String, ModContainer> MODS = new LinkedHashMap<>();

    public static Collection<String> load(File gameDir) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            for (Config mod : new TomlParser().parse(url).<List<Config>>get("mods")) {
                String modId = mod.get("modId");
                MODS.put(modId, new ModContainer(modId));
            }
            List<ClassNode> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(Path.of(url.toURI()).getParent().getParent())) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    classes.add(node);
                }
            }
            for (ClassNode node : classes) {
                Map<String, Object> mod = annotation(node, Mod.class);
                if (mod == null || !onClient(mod.get("dist"))) continue;
                ModContainer container = MODS.get((String) mod.get("value"));
                Constructor<?> constructor = Class.forName(node.name.replace('/', '.'), true, loader).getConstructors()[0];
                Object[] args = new Object[constructor.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    Class<?> type = constructor.getParameterTypes()[i];
                    args[i] = type == IEventBus.class ? container.bus : type == ModContainer.class ? container : Dist.CLIENT;
                }
                constructor.newInstance(args);
            }
            for (ClassNode node : classes) {
                Map<String, Object> subscriber = annotation(node, EventBusSubscriber.class);
                if (subscriber == null || !onClient(subscriber.get("value"))) continue;
                String[] bus = (String[]) subscriber.get("bus");
                IEventBus target = bus != null && bus[1].equals("MOD") ? MODS.get((String) subscriber.get("modid")).bus : NeoForge.EVENT_BUS;
                target.register(Class.forName(node.name.replace('/', '.'), true, loader));
            }
        }
        for (ModContainer container : MODS.values()) {
            container.configs.forEach((type, spec) ->
                    spec.load(new File(gameDir, "config/" + container.modId + "-" + type.name().toLowerCase() + ".toml").toPath()));
        }
        return MODS.keySet();
    }

    public static void postModEvent(Event event) {
        for (ModContainer container : MODS.values()) container.bus.post(event);
    }

    /** The annotation's values by name (enums as {descriptor, name}), or null where it is absent. */
    private static Map<String, Object> annotation(ClassNode node, Class<?> type) {
        if (node.visibleAnnotations == null) return null;
        for (AnnotationNode annotation : node.visibleAnnotations) {
            if (!annotation.desc.equals(Type.getDescriptor(type))) continue;
            Map<String, Object> values = new HashMap<>();
            if (annotation.values != null) {
                for (int i = 0; i < annotation.values.size(); i += 2) values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
            }
            return values;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static boolean onClient(Object dists) {
        return dists == null || ((List<String[]>) dists).stream().anyMatch(d -> d[1].equals("CLIENT"));
    }
}
