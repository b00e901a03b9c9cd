// Stand-in for Minecraft's arrow: its shooter, damage and flight (knockback and critical hits are not acted on). Each
// tick it falls a little and moves by its motion; the first living entity (not its shooter) within 0.3 of the box's
// path takes ceil(speed x damage) as arrow damage (the arrow's hit hook runs when it lands), and the arrow goes. It
// goes too after 1200 ticks.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	private Entity shooter;
	private double damage = 2;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, world);
		this.shooter = shooter;
		func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_());
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sets the motion toward (x, y, z) at the velocity, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d dir = new Vector3d(x, y, z).func_72432_b();
		dir = new Vector3d(dir.field_72450_a + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
				dir.field_72448_b + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, dir.field_72449_c + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy)
				.func_186678_a(velocity);
		func_213317_d(dir);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
	}

	public void func_70243_d(boolean critical) {
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d motion = func_213322_ci();
		AxisAlignedBB from = func_174813_aQ();
		func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
		AxisAlignedBB to = func_174813_aQ();
		AxisAlignedBB path = new AxisAlignedBB(Math.min(from.field_72340_a, to.field_72340_a) - 0.3, Math.min(from.field_72338_b, to.field_72338_b) - 0.3,
				Math.min(from.field_72339_c, to.field_72339_c) - 0.3, Math.max(from.field_72336_d, to.field_72336_d) + 0.3,
				Math.max(from.field_72337_e, to.field_72337_e) + 0.3, Math.max(from.field_72334_f, to.field_72334_f) + 0.3);
		List<LivingEntity> hit = field_70170_p.func_175647_a(LivingEntity.class, path, e -> e != shooter);
		if (!hit.isEmpty()) {
			if (hit.get(0).func_70097_a(DamageSource.func_76353_a(this, shooter), (float) MathHelper.func_76143_f(motion.func_72433_c() * damage)))
				func_184548_a(hit.get(0));
			func_70106_y();
		} else if (field_70173_aa >= 1200) {
			func_70106_y();
		}
		if (!func_189652_ae())
			func_213293_j(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.05, motion.field_72449_c * 0.99);
	}

	/** The arrow's damage landed on a living entity. */
	protected void func_184548_a(LivingEntity living) {
	}
}
