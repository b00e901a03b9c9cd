// The stand-in host's launcher: does for the mod what Forge and a dedicated server do, and no more. It finds the @Mod
// class on the class path, constructs it, registers its event subscribers, fires the registry and setup events, starts
// one server world with one operator player, and then runs each console line as that player's command, printing what
// the player is told and letting the world run 20 ticks after each line. A line "press <key or key binding name>"
// presses that key on the client instead, and the lines of ConsoleActions act as the player's mouse.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
	public static final GameProfile PLAYER = new GameProfile(UUID.fromString("00000000-0000-0000-0000-00000000d0e5"), "Dev");
	/** The holders of vanilla entries, registered before the mod's. */
	private static final String[] VANILLA = {"net/minecraftforge/registries/ForgeRegistries", "net/minecraft/item/Items", "net/minecraft/potion/Effects"};
	private static MinecraftServer server;

	public static void main(String[] args) throws IOException {
		ServerPlayerEntity.console = System.out::println;
		MinecraftServer server = load();
		System.out.println("Loaded " + ModLoadingContext.get().getActiveNamespace() + "; type commands as " + PLAYER.getName() + ".");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			ServerPlayerEntity player = server.func_184103_al().func_177451_a(PLAYER.getId());
			if (line.trim().startsWith("press "))
				net.minecraft.client.settings.KeyBinding.press(line.trim().substring(6).trim());
			else if (!ConsoleActions.run(player, line.trim()))
				server.func_195571_aL().func_197059_a(player.func_195051_bN(), line.trim());
			for (int i = 0; i < 20; i++)
				server.func_71217_p();
		}
	}

	/** Load steps 1-4: the mod, its subscribers, registries and setup, then the server with its player. Once per process. */
	public static synchronized MinecraftServer load() {
		if (server != null)
			return server;
		ModFile modFile = findMod();
		ModFileScanData.AnnotationData modAnnotation = modFile.getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().equals(Type.getType(Mod.class)) && a.getTargetType() == ElementType.TYPE).findFirst().get();
		String modId = (String) modAnnotation.getAnnotationData().get("value");
		ModList.get().addModFile(modId, new ModFileInfo(modFile));
		ModLoadingContext.get().setActiveNamespace(modId);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			ModList.get().addModObject(modId, load(modAnnotation.getClassType()).getConstructor().newInstance());
			// Every subscriber class goes on the Forge bus here, while Forge itself puts classes
			// marked bus = MOD on the mod bus and skips those whose dist does not match.
			for (ModFileScanData.AnnotationData a : modFile.getScanResult().getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
					MinecraftForge.EVENT_BUS.register(load(a.getClassType()));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (String vanilla : VANILLA)
			load(Type.getObjectType(vanilla));
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
			modBus.post(new RegistryEvent.Register<>(registry));
			// as Forge does, the holders of this registry's type are filled once its event is done
			ModList.get().forEachAnnotatedField(ObjectHolder.class, (field, values) -> {
				// The annotation's value is read as a whole name by itself, so unlike Forge, a
				// class-level @ObjectHolder never supplies the namespace, and a bare name falls to
				// ResourceLocation's default, minecraft.
				if (registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					ModList.setStatic(field, registry.getValue(new ResourceLocation((String) values.get("value"))));
			});
		}
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runAll();
		modBus.post(new ModelRegistryEvent());
		modBus.post(new FMLClientSetupEvent());
		for (Biome biome : ForgeRegistries.BIOMES) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(biome.getRegistryName(), new MobSpawnInfoBuilder(biome.mobSpawnInfo));
			MinecraftForge.EVENT_BUS.post(event);
			biome.mobSpawnInfo = event.getSpawns().func_242577_b();
		}
		Minecraft.func_71410_x().func_175598_ae();
		server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		server.func_184103_al().func_152605_a(PLAYER);
		server.func_184103_al().login(new ServerPlayerEntity(server, server.func_241755_D_(), PLAYER));
		return server;
	}

	private static Class<?> load(Type type) {
		try {
			return Class.forName(type.getClassName(), true, Launcher.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The class-path folder holding the @Mod class, with the annotations on its classes and their fields. */
	private static ModFile findMod() {
		try {
			for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(""))) {
				if (!"file".equals(url.getProtocol()))
					continue;
				Path root = Paths.get(url.toURI());
				ModFileScanData data = scan(root);
				if (data.getAnnotations().stream().anyMatch(a -> a.getAnnotationType().equals(Type.getType(Mod.class))))
					return new ModFile(data);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalStateException("No @Mod class on the class path");
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> walk = Files.walk(root)) {
			classes = walk.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path p : classes)
			try (InputStream in = Files.newInputStream(p)) {
				new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
					Type clazz;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						clazz = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
						return collect(data, desc, ElementType.TYPE, clazz, clazz.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotationDesc, boolean visible) {
								return collect(data, annotationDesc, ElementType.FIELD, clazz, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		return data;
	}

	private static AnnotationVisitor collect(ModFileScanData data, String desc, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new LinkedHashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(desc), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}
}
