package com.ixrerex.sdk.result;

/**
 * The fields read from an ID document; a field the check did not read is null.
 */
public class IxrerexIDResult extends IxrerexCredentialResult {
    private String idType;
    private String gender;
    private String issuingDate;
    private String expiryDate;
    private String dateOfBirth;
    private String firstName;
    private String lastName;
    private String issuingCountry;
    private String documentNumber;
    private String personalNumber;
    private String country;
    private String nationality;
    private String address;
    private String city;
    private String subdivision;
    private String postalCode;

    public String getIdType() {
        return idType;
    }

    public String getGender() {
        return gender;
    }

    public String getIssuingDate() {
        return issuingDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getPersonalNumber() {
        return personalNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getNationality() {
        return nationality;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getSubdivision() {
        return subdivision;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
