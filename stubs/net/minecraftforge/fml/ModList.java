// Stand-in for Forge's mod list: the mods the launcher found, by id, with their scan data; and the host's way of
// writing the static fields it fills (@ObjectHolder, @CapabilityInject), final ones included.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new LinkedHashMap<>();
	private final Map<String, Object> mods = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public void addModFile(String modId, ModFileInfo info) {
		files.put(modId, info);
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	public void addModObject(String modId, Object mod) {
		mods.put(modId, mod);
	}

	@SuppressWarnings("unchecked")
	public <T> Optional<T> getModObjectById(String modId) {
		return Optional.ofNullable((T) mods.get(modId));
	}

	/** Every field of the loaded mods that carries the annotation, with the annotation's values. */
	public void forEachAnnotatedField(Class<?> annotation, BiConsumer<Field, Map<String, Object>> action) {
		String desc = Type.getDescriptor(annotation);
		for (ModFileInfo info : files.values())
			for (ModFileScanData.AnnotationData a : info.getFile().getScanResult().getAnnotations()) {
				if (a.getTargetType() != ElementType.FIELD || !a.getAnnotationType().getDescriptor().equals(desc))
					continue;
				try {
					Class<?> cls = Class.forName(a.getClassType().getClassName(), true, ModList.class.getClassLoader());
					action.accept(cls.getDeclaredField(a.getMemberName()), a.getAnnotationData());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
	}

	public static void setStatic(Field field, Object value) {
		try {
			Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			f.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
