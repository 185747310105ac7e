/*
 * Carries model SKUs as strings and converts them in both directions through the two Function
 * constants. Both conversions use Guava's Lists.transform, which returns lazy views: each element
 * is converted again on every access, and the view follows later changes to the backing list.
 */
package de.fenrorel.catalog.domain.price.exception;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.List;

import javax.annotation.Nullable;

public class SearchTooUnspecific {

    private List<String> modelSkuStrings;

    /**
     * Maps a null ModelSku to null rather than throwing, so a source list with null entries yields
     * null strings.
     */
    public static final Function<ModelSku, String> TO_STRING = new Function<ModelSku, String>() {

        @Override
        @Nullable
        public String apply(@Nullable final ModelSku input) {
            return input == null ? null : input.asString();
        }
    };

    private static final Function<String, ModelSku> STRING_TO_MODEL_SKU = new Function<String, ModelSku>() {

        @Override
        public ModelSku apply(final String input) {

            // Runs lazily on element access through the view, so a null string throws
            // NullPointerException on get, not when getModelSkus is called.
            Preconditions.checkNotNull(input, "modelSku string must not be null.");
            return ModelSku.valueOf(input);
        }
    };

    public SearchTooUnspecific() {
    }

    public SearchTooUnspecific(final List<ModelSku> modelSkus) {
        // A null list leaves modelSkuStrings null, so getModelSkuStrings then returns null while
        // getModelSkus returns an empty list.
        if (modelSkus != null) {
            modelSkuStrings = Lists.transform(modelSkus, TO_STRING);
        }
    }

    public List<String> getModelSkuStrings() {
        return modelSkuStrings;
    }

    public void setModelSkuStrings(final List<String> modelSkuStrings) {
        this.modelSkuStrings = modelSkuStrings;
    }

    public List<ModelSku> getModelSkus() {
        if (modelSkuStrings == null) {
            // Returns a new empty ArrayList on each call, not a shared constant.
            return Lists.newArrayList();
        }
        else {
            return Lists.transform(modelSkuStrings, STRING_TO_MODEL_SKU);
        }
    }

}
