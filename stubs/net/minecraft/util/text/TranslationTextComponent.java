// Stand-in for Minecraft's translated chat component: the text is the language line of its key (the key itself when
// there is none), with %s filled from the arguments.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		String line = LanguageMap.func_74808_a().func_230503_a_(key);
		Object[] plain = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			plain[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
		return args.length == 0 ? line : String.format(line, plain);
	}

	@Override
	public String toString() {
		return getString();
	}
}
