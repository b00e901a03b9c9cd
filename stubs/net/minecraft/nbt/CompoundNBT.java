// Stand-in for Minecraft's compound NBT tag: a name-to-value map that keeps what the code stores and reads back
// (numbers, booleans as bytes, strings, nested compounds), with Minecraft's zero/empty defaults for missing keys.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	private double number(String key) {
		Object v = values.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return number(key);
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		return (int) number(key);
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return number(key) != 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	public INBT func_218657_a(String key, INBT value) {
		return (INBT) values.put(key, value);
	}

	/**
	 * A key holding a number, boolean or string gives null in this stub, while Minecraft returns
	 * its tag.
	 */
	public INBT func_74781_a(String key) {
		Object v = values.get(key);
		return v instanceof INBT ? (INBT) v : null;
	}

	public CompoundNBT func_74775_l(String key) {
		Object v = values.get(key);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		values.forEach((k, v) -> copy.values.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		// This prints the Java map form, {key=value}, not Minecraft's SNBT text such as {key:1b}.
		return values.toString();
	}
}
