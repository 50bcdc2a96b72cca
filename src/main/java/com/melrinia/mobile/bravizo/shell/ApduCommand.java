/*
 * Holds one command APDU as header bytes, optional data and optional expected length, created
 * through the nested Builder and encoded by toByteBuffer. The Builder collects fields through
 * chained setters, build fills in Lc or an empty data array, and the private constructor copies
 * every field. toByteBuffer writes CLA, INS, P1 and P2, adds Lc and the data only when data is
 * non-empty, adds Le only when it is nonzero, and returns the buffer rewound for reading. equals
 * and hashCode cover all seven fields, with data compared by content.
 */
package com.melrinia.mobile.bravizo.shell;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

class ApduCommand {

    private byte cla;
    private byte ins;
    private byte p1;
    private byte p2;
    private byte lc;
    private byte[] data;
    private byte le;

    private ApduCommand(Builder builder) {
        cla = builder.cla;
        ins = builder.ins;
        p1 = builder.p1;
        p2 = builder.p2;
        lc = builder.lc;
        // The array is stored as given, without copying, so later changes the caller makes to it
        // show up in this command.
        data = builder.data;
        le = builder.le;
    }

    private ApduCommand() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public byte getP2() {
        return p2;
    }

    public ByteBuffer toByteBuffer() {
        // Four header bytes, plus Lc and the data when data is present, plus one byte for Le when
        // it is nonzero; for example two data bytes with Le 0 give 4 + 3 + 0 = 7, and no data with
        // Le 1 gives 4 + 0 + 1 = 5.
        int len = 4 + (data.length > 0 ? data.length + 1 : 0) + (le == 0 ? 0 : 1);

        ByteBuffer buffer = ByteBuffer.allocate(len)
            .put(cla)
            .put(ins)
            .put(p1)
            .put(p2);
        if (data.length > 0) {
            buffer.put(lc);
            buffer.put(data);
        }
        if (le != 0) {
            buffer.put(le);
        }
        ((Buffer) buffer).position(0);
        // The buffer comes back at position 0 with its limit at the allocated length, so a reader
        // starts at CLA.
        return buffer;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ApduCommand that = (ApduCommand) o;

        if (cla != that.cla)
            return false;
        if (ins != that.ins)
            return false;
        if (p1 != that.p1)
            return false;
        if (p2 != that.p2)
            return false;
        if (lc != that.lc)
            return false;
        if (le != that.le)
            return false;
        // Data is compared with Arrays.equals, by content, so two separately built commands with
        // equal bytes are equal.
        return Arrays.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        int result = cla;
        result = 31 * result + (int) ins;
        result = 31 * result + (int) p1;
        result = 31 * result + (int) p2;
        result = 31 * result + (int) lc;
        result = 31 * result + Arrays.hashCode(data);
        result = 31 * result + (int) le;
        return result;
    }

    @Override
    public String toString() {
        return "RawApduCommand{" +
            "cla=" + cla +
            ", ins=" + ins +
            ", p1=" + p1 +
            ", p2=" + p2 +
            ", lc=" + lc +
            ", data=" + Arrays.toString(data) +
            ", le=" + le +
            '}';
    }

    public static class Builder {
        private byte cla = 0;
        private byte ins = 0;
        private byte p1 = 0;
        private byte p2 = 0;
        private byte lc = 0;
        private byte[] data;
        private byte le = 0;

        private Builder() {

        }


        public Builder setCla(byte cla) {
            this.cla = cla;
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public ApduCommand build() {
            // Lc is taken from the data length here, so setData must come before build; with no
            // data, Lc stays 0 and the empty array keeps toByteBuffer from reading a null.
            if (this.data == null) {
                this.data = new byte[0];
            } else {
                this.lc = (byte) this.data.length;
            }
            return new ApduCommand(this);
        }

        public Builder setIns(byte ins) {
            this.ins = ins;
            return this;
        }

        public Builder setP1(byte p1) {
            this.p1 = p1;
            return this;
        }

        public Builder setP2(byte p2) {
            this.p2 = p2;
            return this;
        }

        public Builder setLe(byte le) {
            this.le = le;
            return this;
        }
    }
}
