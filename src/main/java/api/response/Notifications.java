/*
 * Holds calendar notifications on three nested levels: the list, each item with its ids, type,
 * status and time, and a payload. The payload is one flat class with the fields of every kind:
 * salary payment and period, payment id and time, a person's name parts, recovered amount,
 * document status and type, QR code and invoice id. No code here links the payload's fields to the
 * item's type.
 */
package api.response;

import java.util.List;

/**
 * Notifications of the client's calendar.
 */
public final class Notifications {
    /**
     * getItems returns the stored list as is, with no copy and no null check.
     */
    private List<Item> items;

    public final List<Item> getItems() {
        return this.items;
    }

    public static final class Item {
        private String id;
        private String eventId;
        private String type;
        private String status;
        /**
         * The time stays a string, and nothing here parses it.
         */
        private String time;
        private Payload payload;

        public final String getId() {
            return this.id;
        }

        public final String getEventId() {
            return this.eventId;
        }

        public final String getType() {
            return this.type;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTime() {
            return this.time;
        }

        public final Payload getPayload() {
            return this.payload;
        }

        /**
         * The payload is nested in Item, so its full name is Notifications.Item.Payload.
         */
        public static final class Payload {
            private String title;
            private String description;
            private String eventDate;
            private String salaryPaymentType;
            private String paymentDate;
            /**
             * The period's month and year are separate strings, not one date, and neither is
             * validated.
             */
            private String periodMonth;
            private String periodYear;
            private String weblitePayrollId;
            private String paymentId;
            private String paymentExecuteTime;
            /**
             * The person's name comes in three parts, and no full name is built here.
             */
            private String lastName;
            private String firstName;
            private String patronymic;
            /**
             * The recovered amount is a string, not a number, so it must be parsed before any sum.
             */
            private String recoveredAmount;
            private String typeCode;
            /**
             * clientId is an int here, while MobileClient keeps its client id as a long. It reads
             * 0 when unset.
             */
            private int clientId;
            private String docStatusDesc;
            private String linkedDocType;
            /**
             * The QR code is kept as a plain string, and nothing here decodes it.
             */
            private String qrCode;
            private String invoiceId;

            public final String getTitle() {
                return this.title;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getEventDate() {
                return this.eventDate;
            }

            public final String getSalaryPaymentType() {
                return this.salaryPaymentType;
            }

            public final String getPaymentDate() {
                return this.paymentDate;
            }

            public final String getPeriodMonth() {
                return this.periodMonth;
            }

            public final String getPeriodYear() {
                return this.periodYear;
            }

            public final String getWeblitePayrollId() {
                return this.weblitePayrollId;
            }

            public final String getPaymentId() {
                return this.paymentId;
            }

            public final String getPaymentExecuteTime() {
                return this.paymentExecuteTime;
            }

            public final String getLastName() {
                return this.lastName;
            }

            public final String getFirstName() {
                return this.firstName;
            }

            public final String getPatronymic() {
                return this.patronymic;
            }

            public final String getRecoveredAmount() {
                return this.recoveredAmount;
            }

            public final String getTypeCode() {
                return this.typeCode;
            }

            public final int getClientId() {
                return this.clientId;
            }

            public final String getDocStatusDesc() {
                return this.docStatusDesc;
            }

            public final String getLinkedDocType() {
                return this.linkedDocType;
            }

            public final String getQrCode() {
                return this.qrCode;
            }

            public final String getInvoiceId() {
                return this.invoiceId;
            }
        }
    }
}
