/*
 * Describes one uploaded CSV file: two file names (originalFileName and fileName), an email, an
 * upload time and an ImportType held in a field called priority. The class is Serializable and is
 * also mapped to the csv_file_details database type, with field-level mapping annotations deciding
 * how each value is stored.
 */
package de.fenrorel.price.domain.csv;

import de.fenrorel.catalog.domain.priceimport.ImportType;
import de.fenrorel.catalog.domain.priceimport.transformer.ImportTypeTransformer;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import org.joda.time.DateTime;

@DatabaseType(name = "csv_file_details")
public class CsvFileDetails implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across builds as long as the
     * field set stays compatible. Change it only when the serialized form must break.
     */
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
     * This field is mapped through ImportTypeTransformer instead of the default mapping. It is
     * named priority even though its type is ImportType, and getPriority and setPriority keep that
     * name.
     */
    @DatabaseField(transformer = ImportTypeTransformer.class)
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
        // Null fields appear as the text null, and uploadTime is printed through DateTime's own
        // toString.
        final StringBuilder builder = new StringBuilder();
        builder.append("CsvFileDetails [originalFileName=");
        builder.append(originalFileName);
        builder.append(", fileName=");
        builder.append(fileName);
        builder.append(", email=");
        builder.append(email);
        builder.append(", uploadTime=");
        builder.append(uploadTime);
        builder.append(", priority=");
        builder.append(priority);
        builder.append("]");
        return builder.toString();
    }
}
