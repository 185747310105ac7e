/*
 * Turns a Spring BindException into a list of readable strings for returning to callers. Each
 * ObjectError is formatted by one shared Guava function. Without errors, the list stays null.
 */
package de.fenrorel.catalog.service.exception;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.validation.BindException;
import org.springframework.validation.FieldError;
import org.springframework.validation.ObjectError;

public class ArticleViolations {

    /**
     * A FieldError on field price with default message "must not be null" gives "invalid value for
     * field: 'price': must not be null". Other errors also show the object name and error code.
     */
    private static final Function<ObjectError, String> TO_STRING = new Function<ObjectError, String>() {

            @SuppressWarnings("checkstyle:magiccheck")
            @Override
            public String apply(final @Nonnull ObjectError input) {
                if (input instanceof FieldError) {
                    FieldError fe = (FieldError) input;
                    return ("invalid value for field: '" + fe.getField() + "': " + fe.getDefaultMessage());
                }

                return ("invalid value for: '" + input.getObjectName() + "': '" + input.getCode() + "': "
                    + input.getDefaultMessage());
            }
        };

    private List<String> articleViolations;

    public ArticleViolations() {
    }

    public ArticleViolations(final BindException errors) {

        if (errors != null) {
            // Lists.transform returns a lazy view, so each string is built again on every access
            // from the backing error list.
            articleViolations = Lists.transform(errors.getAllErrors(), TO_STRING);
        }
    }

    public List<String> getArticleViolations() {
        return articleViolations;
    }

    public void setArticleViolations(final List<String> articleViolations) {
        this.articleViolations = articleViolations;
    }

}
