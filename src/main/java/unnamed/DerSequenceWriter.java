/*
 * Builds the DER form of an external-value structure. encodeTo writes whichever of the reference,
 * the indirect reference and the descriptor are non-null, in that order, into a buffer. It then
 * appends the content, wrapped in a tagged value whose tag number is the stored encoding, and
 * emits the buffer as constructed tag 8. Both conversion methods return this object unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DerSequenceWriter extends ExternalValue {
    public DerSequenceWriter(ReferenceId referenceId, ReferenceIndex referenceIndex, EncodedValue descriptor, int encoding, EncodedValue content) {
        super(referenceId, referenceIndex, descriptor, encoding, content);
    }

    @Override
    public void encodeTo(EncodingOutput output, boolean withTag) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Encodable reference = this.reference;
        if (reference != null) {
            byteArrayOutputStream.write(reference.encode("DER"));
        }
        Encodable indirectReference = this.indirectReference;
        if (indirectReference != null) {
            byteArrayOutputStream.write(indirectReference.encode("DER"));
        }
        Encodable descriptor = this.descriptor;
        if (descriptor != null) {
            byteArrayOutputStream.write(descriptor.encode("DER"));
        }
        byteArrayOutputStream.write(new TaggedValue(true, this.encoding, this.content).encode("DER"));
        // constructed flag 32, tag number 8
        output.writeEncoded(withTag, 32, 8, byteArrayOutputStream.toByteArray());
    }

    @Override
    public int encodedLength() throws IOException {
        // The length is not summed from the parts; it is the size of the full encoding that
        // getEncoded() produces.
        return getEncoded().length;
    }

    @Override
    public EncodedValue toAsn1Object() {
        return this;
    }

    @Override
    public EncodedValue toDerObject() {
        return this;
    }
}
