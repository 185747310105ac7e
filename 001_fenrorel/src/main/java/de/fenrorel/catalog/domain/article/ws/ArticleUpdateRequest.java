/*
 * Empty abstract base type for article update requests; it declares no members.
 */
package de.fenrorel.catalog.domain.article.ws;

public abstract class ArticleUpdateRequest {

}
