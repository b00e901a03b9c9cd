// Stand-in for Minecraft's creative tab: its label and icon.
package net.minecraft.item;

public abstract class ItemGroup {
	private final String tabLabel;

	public ItemGroup(String label) {
		this.tabLabel = label;
	}

	public String func_200300_c() {
		return tabLabel;
	}

	public abstract ItemStack func_78016_d();

	public boolean hasSearchBar() {
		return false;
	}
}
