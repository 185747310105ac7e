/*
 * Mutable bean for an uploaded CSV file, mapped to the database type csv_file_details through the
 * typemapper annotations on its fields. It carries both an original and a current file name, the
 * uploader's email, the upload time and an import type.
 */
package de.fenrorel.catalog.domain.csv;

import de.fenrorel.catalog.domain.priceimport.ImportType;
import de.fenrorel.catalog.domain.priceimport.transformer.ImportTypeTransformer;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import org.joda.time.DateTime;

@DatabaseType(name = "csv_file_details")
public class CsvFileDetails implements Serializable {

    private static final long serialVersionUID = 5588132534718059160L;

    @DatabaseField
    private String originalFileName;

    @DatabaseField
    private String fileName;

    @DatabaseField
    private String email;

    @DatabaseField
    private DateTime uploadTime;

    /**
     * Stored through ImportTypeTransformer rather than the default mapping; the field holds an
     * ImportType even though it is named priority.
     */
    @DatabaseField(transformer=ImportTypeTransformer.class)
    private ImportType priority;

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public DateTime getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(DateTime uploadTime) {
        this.uploadTime = uploadTime;
    }

    public ImportType getPriority() {
        return priority;
    }

    public void setPriority(ImportType priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        // Includes the email address, so logging this object writes it to the logs.
        return "CsvFileDetails [originalFileName=" + originalFileName + ", fileName=" + fileName + ", email=" + email
                + ", uploadTime=" + uploadTime + ", priority=" + priority + "]";
    }

}
