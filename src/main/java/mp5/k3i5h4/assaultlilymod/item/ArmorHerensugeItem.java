/*
 * Registers one chestplate item whose armor material is built inline and whose client-side model
 * swaps in custom body and arm parts. initElements adds a supplier to elements.items, and the item
 * is built only when that supplier is called; the material object is shared by it. On the client,
 * getArmorModel builds a fresh BipedModel and fills its part fields from ModelChestplateHerensuge,
 * whose constructor lays out boxes through addBoxHelper. The four static Item fields are bound by
 * Forge's @ObjectHolder to the registry names in their annotations.
 */
package mp5.k3i5h4.assaultlilymod.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class ArmorHerensugeItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:armor_herensuge_helmet")
	public static final Item helmet = null;
	@ObjectHolder("assaultlilymod:armor_herensuge_chestplate")
	public static final Item body = null;
	@ObjectHolder("assaultlilymod:armor_herensuge_leggings")
	public static final Item legs = null;
	@ObjectHolder("assaultlilymod:armor_herensuge_boots")
	public static final Item boots = null;
	public ArmorHerensugeItem(AssaultlilymodModElements instance) {
		super(instance, 861);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Indexes a four-entry table by the slot's func_188454_b value, so that index must be
			// 0 to 3 or the array access throws; the product with 0 makes the result 0 for each
			// slot.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// All four entries are 0, so every valid slot index yields 0.
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 1;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only per @OnlyIn; a fixed string that does not depend on the slot.
				return "armor_herensuge";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction until the consumer of elements.items calls it, and the
		// chained setRegistryName names the item before it is handed back.
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
					@Override
					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						// A new BipedModel is built on every call, and each of the next three
						// lines constructs its own ModelChestplateHerensuge, so one call builds
						// three models and keeps one renderer from each.
						BipedModel armorModel = new BipedModel(1f);
						armorModel.field_78115_e = new ModelChestplateHerensuge().Body;
						armorModel.field_178724_i = new ModelChestplateHerensuge().LeftArm;
						armorModel.field_178723_h = new ModelChestplateHerensuge().RightArm;
						// These values are copied from the wearer and the default model on every
						// call, so the returned model reflects their state at that moment.
						armorModel.field_228270_o_ = living.func_225608_bj_();
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Same path whatever stack, entity, slot or layer type is passed in.
						return "assaultlilymod:textures/entities/chestplate_herensuge.png";
					}
				}.setRegistryName("armor_herensuge_chestplate"));
	}

	/**
	 * Client model for the chestplate; getArmorModel uses only its three renderers, reading the
	 * private fields directly from the enclosing class.
	 */
	public static class ModelChestplateHerensuge extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;

		public ModelChestplateHerensuge() {
			field_78090_t = 8;
			field_78089_u = 8;

			Body = new ModelRenderer(this);
			// Body gets a pivot at the origin and no box is added to it.
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			// The box runs x -3 to -2, y -2 to 1, z -1 to 1 relative to the pivot (-5, 2, 0), a 1
			// by 3 by 2 block at texture offset (0, 0), delta 0.01, not mirrored.
			addBoxHelper(RightArm, 0, 0, -3.0F, -2.0F, -1.0F, 1, 3, 2, 0.01F, false);

			LeftArm = new ModelRenderer(this);
			// LeftArm gets only a pivot, mirroring RightArm's at x = 5, and no box.
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);


		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is left set after the box is added, so a later call to the shorter overload on
		// the same renderer inherits it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
