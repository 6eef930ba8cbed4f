/*
 * Wraps an Address whose toString gives its display text, so a list can show it directly, while
 * getPhone gives the number kept beside it.
 */
package o;

/**
 * An entry of o.AddressListAdapter: an address with the phone number that its call option dials.
 */
public class AddressEntry {
    private final Address address;

    public AddressEntry(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public static class Address {
        /**
         * Both fields are final and fixed at construction.
         */
        private final String text;
        private final String phone;

        public Address(String text, String phone) {
            this.text = text;
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
