/*
 * Holds three kinds of article text, each as a map from locale string to text. The maps are filled
 * through the setters or by the translation support driven by the @Translated and @TranslatedType
 * annotations. The per-locale getters fail fast until their map has been set, and otherwise return
 * null for a locale with no entry.
 */
package de.fenrorel.catalog.domain.article.facet;

import com.google.common.base.Preconditions;

import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;

import java.util.Map;

@TranslatedType(messageKeyPrefix = "article_description")
public class ArticleDescription {

    @Translated(messageKeySuffix = "description")
    private Map<String, String> descriptions;

    @Translated(messageKeySuffix = "special_description")
    private Map<String, String> specialDescriptions;

    @Translated(messageKeySuffix = "meta_description")
    private Map<String, String> metaDescriptions;

    /**
     * Throws NullPointerException with the message "Object not translated yet." while the map is
     * still null. Once the map is set, getDescription("de") on a map without a de key returns
     * null; the two getters below behave the same way.
     */
    public String getDescription(String locale) {
        Preconditions.checkNotNull(descriptions, "Object not translated yet.");
        return descriptions.get(locale);
    }

    public String getSpecialDescription(String locale) {
        Preconditions.checkNotNull(specialDescriptions, "Object not translated yet.");
        return specialDescriptions.get(locale);
    }

    public String getMetaDescription(String locale) {
        Preconditions.checkNotNull(metaDescriptions, "Object not translated yet.");
        return metaDescriptions.get(locale);
    }

    /**
     * Returns the stored map itself, which may be null; the setters likewise keep the caller's map
     * instead of copying it.
     */
    public Map<String, String> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(final Map<String, String> descriptions) {
        this.descriptions = descriptions;
    }

    public Map<String, String> getSpecialDescriptions() {
        return specialDescriptions;
    }

    public void setSpecialDescriptions(final Map<String, String> specialDescriptions) {
        this.specialDescriptions = specialDescriptions;
    }

    public Map<String, String> getMetaDescriptions() {
        return metaDescriptions;
    }

    public void setMetaDescriptions(final Map<String, String> metaDescriptions) {
        this.metaDescriptions = metaDescriptions;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ArticleDescription{");
        sb.append("descriptions=").append(descriptions);
        sb.append(", specialDescriptions=").append(specialDescriptions);
        sb.append(", metaDescriptions=").append(metaDescriptions);
        sb.append('}');
        return sb.toString();
    }
}
