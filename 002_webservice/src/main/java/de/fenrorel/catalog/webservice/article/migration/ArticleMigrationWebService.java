package de.fenrorel.catalog.webservice.article.migration;

import de.fenrorel.catalog.domain.article.migration.ErpArticleModel;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * The Interface ArticleMigrationWebService.
 */
@WSDLDocumentation("Methods, to migrate articles from ERP")
@WebService(targetNamespace = "http://catalog.fenrorel.de/article/migration/client")
public interface ArticleMigrationWebService {

    /**
     * Migrate erp article.
     *
     * @param  erpArticleModel
     *            the erp article model
     */
    @WebMethod
    @Deprecated
    @WSDLDocumentation("migrate ERP article")
    void migrateErpArticle(@WebParam(name = "erpArticleModel") ErpArticleModel erpArticleModel);

    /**
     * Put article skus into classification queue.
     *
     * @param  changedArticleConfigSkus
     *            the changed article config skus
     */
    @WebMethod
    @WSDLDocumentation("Operation to put article config skus into the aeb classification queue. Consumed by BM.")
    void putArticleIntoAEBClassificationQueue(
            @WebParam(name = "changedArticleConfigSkus") List<String> changedArticleConfigSkus);

}
