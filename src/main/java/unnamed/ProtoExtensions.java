/*
 * Declares protobuf-lite extensions that add fields to the message types ly2, cy2, dy2, iy2, ny2,
 * gy2, uy2, qy2 and sy2. registerAll adds all twelve to an ExtensionRegistryLite so parsing
 * decodes them. Most are repeated by2 lists at field 150; ny2 carries four extensions at fields
 * 150 to 153.
 */
package unnamed;

import java.util.List;

/**
 * Container for extensions
 */
public final class ProtoExtensions {

    /**
     * Singular INT32 at field 151 on ly2 with default 0; the two nulls mean no message default
     * instance and no enum map, since the value is a plain int.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ly2, Integer> intExtension =
        GeneratedMessageLite.newSingularGeneratedExtension(ly2.getDefaultInstance(), 0,
            null, null,
            151,
            WireFormat.FieldType.INT32,
            Integer.class);

    /**
     * Repeated by2 messages at field 150 on cy2; the null is the enum map, and false means
     * unpacked, as packing applies only to scalar fields.
     */
    public static final GeneratedMessageLite.GeneratedExtension<cy2, List<by2>> classItems =
        GeneratedMessageLite.newRepeatedGeneratedExtension(cy2.getDefaultInstance(), by2.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, by2.class);

    /**
     * Field numbers need only be unique within one containing type, so 150 recurs on dy2, iy2 and
     * the others without clashing.
     */
    public static final GeneratedMessageLite.GeneratedExtension<dy2, List<by2>> constructorItems =
        GeneratedMessageLite.newRepeatedGeneratedExtension(dy2.getDefaultInstance(), by2.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, by2.class);

    public static final GeneratedMessageLite.GeneratedExtension<iy2, List<by2>> functionItems =
        GeneratedMessageLite.newRepeatedGeneratedExtension(iy2.getDefaultInstance(), by2.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, by2.class);

    public static final GeneratedMessageLite.GeneratedExtension<ny2, List<by2>> propertyItems =
        GeneratedMessageLite.newRepeatedGeneratedExtension(ny2.getDefaultInstance(), by2.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, by2.class);

    /**
     * Field 152 keeps this apart from propertyItems at 150 and propertyMessage at 151, which share
     * the ny2 type.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ny2, List<by2>> propertyItemsSecondary =
        GeneratedMessageLite.newRepeatedGeneratedExtension(ny2.getDefaultInstance(), by2.getDefaultInstance(), null, 152, WireFormat.FieldType.MESSAGE, false, by2.class);

    public static final GeneratedMessageLite.GeneratedExtension<ny2, List<by2>> propertyItemsTertiary =
        GeneratedMessageLite.newRepeatedGeneratedExtension(ny2.getDefaultInstance(), by2.getDefaultInstance(), null, 153, WireFormat.FieldType.MESSAGE, false, by2.class);

    /**
     * A single by2.b.c message at field 151 on ny2, reading as the default instance when absent;
     * ly2 also uses 151, which is allowed because the containers differ.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ny2, by2.b.c> propertyMessage =
        GeneratedMessageLite.newSingularGeneratedExtension(ny2.getDefaultInstance(),
            by2.b.c.getDefaultInstance(),
            by2.b.c.getDefaultInstance(),
            null, 151, WireFormat.FieldType.MESSAGE, by2.b.c.class);

    public static final GeneratedMessageLite.GeneratedExtension<gy2, List<by2>> enumEntryItems =
        GeneratedMessageLite.newRepeatedGeneratedExtension(gy2.getDefaultInstance(), by2.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, by2.class);

    public static final GeneratedMessageLite.GeneratedExtension<uy2, List<by2>> valueParameterItems =
        GeneratedMessageLite.newRepeatedGeneratedExtension(uy2.getDefaultInstance(), by2.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, by2.class);

    public static final GeneratedMessageLite.GeneratedExtension<qy2, List<by2>> typeItems =
        GeneratedMessageLite.newRepeatedGeneratedExtension(qy2.getDefaultInstance(), by2.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, by2.class);

    public static final GeneratedMessageLite.GeneratedExtension<sy2, List<by2>> typeParameterItems =
        GeneratedMessageLite.newRepeatedGeneratedExtension(sy2.getDefaultInstance(), by2.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, by2.class);

    /**
     * A parse whose registry lacks an extension keeps that field as unknown bytes, so every
     * descriptor above must also be added here.
     */
    public static void registerAll(ExtensionRegistryLite registry) {
        registry.add(intExtension);
        registry.add(classItems);
        registry.add(constructorItems);
        registry.add(functionItems);
        registry.add(propertyItems);
        registry.add(propertyItemsSecondary);
        registry.add(propertyItemsTertiary);
        registry.add(propertyMessage);
        registry.add(enumEntryItems);
        registry.add(valueParameterItems);
        registry.add(typeItems);
        registry.add(typeParameterItems);
    }
}
