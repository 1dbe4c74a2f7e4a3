// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry: the address parts of
// a location.
package com.baidu.location;

public final class Address {

    public final String country;
    public final String countryCode;
    public final String province;
    public final String city;
    public final String cityCode;
    public final String district;
    public final String street;
    public final String streetNumber;
    public final String address;

    private Address(Builder builder) {
        country = builder.country;
        countryCode = builder.countryCode;
        province = builder.province;
        city = builder.city;
        cityCode = builder.cityCode;
        district = builder.district;
        street = builder.street;
        streetNumber = builder.streetNumber;
        address = builder.address != null ? builder.address : joinParts(builder);
    }

    private static String joinParts(Builder b) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{b.country, b.province, b.city, b.district, b.street, b.streetNumber}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    public static class Builder {
        private String country;
        private String countryCode;
        private String province;
        private String city;
        private String cityCode;
        private String district;
        private String street;
        private String streetNumber;
        private String address;

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder cityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Builder streetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
