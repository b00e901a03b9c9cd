package mp5.k3i5h4.assaultlilymod.potion;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/** The effect every potion element of the mod registers: its kind, its registry name, its name key effect.<name>, and
 * the procedure its tick runs (every tick), if it has one. */
public class EffectCustom extends Effect {
	private final Consumer<Map<String, Object>> tickProcedure;

	public EffectCustom(EffectType type, String registryName, Consumer<Map<String, Object>> tickProcedure) {
		super(type, -1);
		this.tickProcedure = tickProcedure;
		setRegistryName(registryName);
	}

	@Override
	public String func_76393_a() {
		return "effect." + getRegistryName().func_110623_a();
	}

	@Override
	public void func_76394_a(LivingEntity entity, int amplifier) {
		if (tickProcedure != null) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			tickProcedure.accept($_dependencies);
		}
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}
}
