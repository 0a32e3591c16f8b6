/*
 * Holds a secret key tied to a security category, rejecting any key whose length differs from the
 * size that category requires.
 */
package unnamed;

public final class SecurityCategoryKey
extends KeyBase
{
    public byte[] key;
    public int category;

    public SecurityCategoryKey (int securityCategory, byte[] secretKey) {
        super(false);

        if(secretKey.length != SecurityCategories.getKeySize(securityCategory)) { 
            throw new IllegalArgumentException(
                    "invalid key size for security category");
        }

        category = securityCategory;

        // copy key so that keys and this object are not implicitly linked
        key = ByteArrays.copy(secretKey);
    }

    public byte[] getKey() {
        // Returns a copy, so changes to the returned array leave the stored key untouched.
        return ByteArrays.copy(key);
    }

    public int getCategory() {
        return category;
    }
}
