/*
 * Holds a material attribute value as a list of material compositions, each pairing a material
 * code with a percentage. valueOf parses a compact string such as CO80PL20 into that list.
 * asString joins the string forms of the compositions with no separator. The getter carries
 * MaterialCompositionSum and Valid, so bean validation checks both the list as a whole and each
 * entry.
 */
package de.fenrorel.catalog.domain.attribute;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;

import de.fenrorel.catalog.validation.article.MaterialCompositionSum;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = "value")
public class AttributeValueMaterial extends AttributeValue<List<MaterialComposition>> implements Serializable {

    private static final long serialVersionUID = 8552918316350430006L;

    /**
     * Runs of digits and runs of capital letters are matched separately; NON_LETTER_CHAR_MATCH
     * finds any other character.
     */
    private static final Pattern NUMBER_MATCH = Pattern.compile("[0-9]+");
    private static final Pattern STRING_MATCH = Pattern.compile("[A-Z]+");
    private static final Pattern NON_LETTER_CHAR_MATCH = Pattern.compile("[^A-Z0-9]");
    private static final Joiner JOINER = Joiner.on("");

    private static final Function<MaterialComposition, String> AS_STRING = new Function<MaterialComposition, String>() {
        @Override
        public String apply(final MaterialComposition materialComposition) {
            return materialComposition.asString();
        }
    };

    @DatabaseField
    private List<MaterialComposition> value;

    public AttributeValueMaterial() {
    }

    @XmlElementWrapper(name = "value", required = true)
    @XmlElement(name = "materialGroup", required = true)
    @MaterialCompositionSum
    @Valid
    @Override
    public List<MaterialComposition> getValue() {
        return value;
    }

    public void setValue(final List<MaterialComposition> value) {
        this.value = value;
    }

    @Override
    public AttributeType getType() {
        return AttributeType.MATERIAL;
    }

    /**
     * Needs value to be set; each entry goes through AS_STRING and the results are joined in list
     * order.
     */
    @Override
    public String asString() {
        List<String> parts = FluentIterable.from(value)
                .transform(AS_STRING)
                .toList();
        return JOINER.join(parts);
    }

    public static AttributeValueMaterial valueOf(final AttributeDefinitionCode attributeDefinitionCode,
                                                 final String materialCompositionBindingCode) {
        checkNotNull(attributeDefinitionCode, "Attribute definition code can't be null");
        checkNotNull(materialCompositionBindingCode, "Material composition binding code can't be null");

        // Any character outside A-Z and 0-9 rejects the input, so lowercase letters, spaces and
        // separators fail here before parsing starts.
        final Matcher nonDigitLetterMatch = NON_LETTER_CHAR_MATCH.matcher(materialCompositionBindingCode);
        checkArgument(!nonDigitLetterMatch.find(), "Material group code must contain only capital letters and digits: %s", materialCompositionBindingCode);

        AttributeValueMaterial attributeValue = new AttributeValueMaterial();
        attributeValue.setAttributeDefinitionCode(attributeDefinitionCode);

        // The two matchers scan independently, so the n-th letter run is paired with the n-th
        // digit run by order of appearance.
        Matcher numberMatcher = NUMBER_MATCH.matcher(materialCompositionBindingCode);
        Matcher stringMatcher = STRING_MATCH.matcher(materialCompositionBindingCode);

        List<MaterialComposition> materialCompositions = Lists.newArrayList();

        boolean stringFound;
        // Each pass takes one letter run and one digit run. For CO80PL20 the passes give CO with
        // 80 and PL with 20. Then the letter search fails and the loop stops without advancing the
        // digit matcher.
        while ((stringFound = stringMatcher.find()) && numberMatcher.find()) {
            String str = stringMatcher.group();
            String num = numberMatcher.group();
            // Ints.tryParse returns null for a digit run too long for an int, such as 99999999999,
            // so that input is rejected here instead of reaching parseInt.
            checkArgument((str != null && num != null) && Ints.tryParse(num) != null, "Format of the material group is incorrect: %s", materialCompositionBindingCode);
            MaterialComposition materialComposition = new MaterialComposition();
            materialComposition.setMaterialCompositionValueCode(new MaterialCompositionValueCode(str));
            int value = Integer.parseInt(num);
            // Accepts only 1 to 100; for example, CO8020 yields the single run 8020, which fails
            // here.
            checkArgument(value > 0 && value <= 100, "Material group value must be in range [0-100]: %s", value);
            materialComposition.setPercentage(value);
            materialCompositions.add(materialComposition);
        }

        // Rejects the input when a code run was left without a number or a number run is left over.
        checkArgument(!stringFound && !numberMatcher.find(),
                "Format of the material group is incorrect, number of values and codes must be symmetric: %s", materialCompositionBindingCode);

        attributeValue.setValue(materialCompositions);

        return attributeValue;
    }

    @Override
    public String toString() {
        return "AttributeValueMaterial{" +
                "value=" + value +
                "} " + super.toString();
    }
}
