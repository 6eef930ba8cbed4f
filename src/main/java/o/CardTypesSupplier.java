/*
 * Wraps a ProviderOwner and a ProviderInput as a ValueProvider whose get() passes both to
 * ProviderOwner.computeValue.
 */
package o;

import app.ValueProvider;

final class CardTypesSupplier implements ValueProvider {

    private final ProviderOwner types;

    private final ProviderInput lead;

    private CardTypesSupplier(
            ProviderOwner types,
            ProviderInput lead
    ) {
        this.types = types;
        this.lead = lead;
    }

    public static ValueProvider create(
            ProviderOwner types,
            ProviderInput lead
    ) {
        return new CardTypesSupplier(types, lead);
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each get() call computes again from the stored pair.
        return ProviderOwner.computeValue(types, lead);
    }

}
