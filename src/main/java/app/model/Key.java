/*
 * Key compared by value: two instances are equal when both number and name match, and the hash is
 * built from the same two fields.
 */
package app.model;

public final class Key {

    public String name;
    public int number;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Key)) {
            return false;
        }
        final Key other = (Key) o;
        if (number != other.number) {
            return false;
        }
        // name must be non-null here and in hashCode, since both call its methods directly.
        return name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(number) + (name.hashCode() * 31));
    }
}
