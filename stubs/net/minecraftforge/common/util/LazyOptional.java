// Stand-in for Forge's lazy optional: a capability instance that may be absent, made once on first use.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
	private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;

	private LazyOptional(NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public boolean isPresent() {
		return supplier != null;
	}

	/**
	 * No lock and no null check here: Forge resolves under a lock and throws if the supplier gives
	 * null.
	 */
	private T resolve() {
		if (resolved == null && supplier != null)
			resolved = supplier.get();
		return resolved;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		if (supplier != null)
			consumer.accept(resolve());
	}

	public T orElse(T other) {
		return supplier != null ? resolve() : other;
	}

	public <X extends Throwable> T orElseThrow(NonNullSupplier<? extends X> exceptionSupplier) throws X {
		if (supplier == null)
			throw exceptionSupplier.get();
		return resolve();
	}
}
