/*
 * Builds materials with one helper and checks how they are processed in two ways. JAXB writes the
 * material code and type code and reads them back, and the default Bean Validation validator flags
 * a malformed code and a mismatched option type. Everything except the code and the option type is
 * fixed in material().
 */
package de.fenrorel.catalog.domain.article.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.xml.bind.JAXBContext;

import org.junit.Test;

/**
 * A material's codes in XML (the code as bare text, the option value type code as an element) and
 * under bean validation (code pattern and option type match).
 */
public class MaterialTest {

    /**
     * Only these two arguments vary, so each violation below can be traced to one of them.
     */
    private static Material material(final String code, final OptionType type) {
        final OptionValueTypeCode typeCode = new OptionValueTypeCode();
        typeCode.setOptionType(type);
        typeCode.setCode("leather");

        final Material material = new Material();
        material.setMaterialCode(new MaterialCode(code));
        material.setTypeCode(typeCode);
        material.setNameMessageKey("material.leather");
        return material;
    }

    @Test
    public void codesTravelInXml() throws Exception {
        final JAXBContext context = JAXBContext.newInstance(Material.class);
        final StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(material("042", OptionType.MATERIAL_TYPE), xml);
        assertTrue(xml.toString(), xml.toString().contains("<materialCode>042</materialCode>"));

        final Material read = (Material) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        // Comparing fresh instances relies on value equality of MaterialCode and
        // OptionValueTypeCode, not identity.
        assertEquals(new MaterialCode("042"), read.getMaterialCode());
        assertEquals(material("042", OptionType.MATERIAL_TYPE).getTypeCode(), read.getTypeCode());
    }

    @Test
    public void badCodeAndWrongOptionTypeAreViolations() {
        final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        // The valid code with MATERIAL_TYPE must give no violations at all, which is what gives
        // meaning to the second case.
        assertTrue(validator.validate(material("042", OptionType.MATERIAL_TYPE)).isEmpty());

        final Set<String> paths = new HashSet<>();
        // Collecting the property paths into a set ignores their order and any repeats.
        for (final ConstraintViolation<Material> violation : validator.validate(material("42", OptionType.FITTING))) {
            paths.add(violation.getPropertyPath().toString());
        }
        // This is exact set equality, so a missing or an extra violating property fails the test.
        assertEquals(Set.of("materialCode.code", "typeCode"), paths);
    }
}
