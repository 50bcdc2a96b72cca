/*
 * Builds a command with INS 0xa4 whose P1, P2 and data come from the selection mode, control type
 * and file, and parses the stored response body into a DocStatus. Status FOUR is secure, but
 * hasResponseData turns false when P2 equals the NOTHING code, and then no further data is
 * requested.
 */
package com.melrinia.mobile.bravizo.shell;

import java.util.Arrays;

import model.DocStatus;
import model.TokenFile;

class SelectFileCommand extends BaseCommand<DocStatus> {

    private SelectFileCommand() {
        super();
    }

    public static SelectFileCommand create(final FileSelectionMode selection, final FileControlType type, final TokenFile file) {
        final SelectFileCommand selectFileCommand = new SelectFileCommand();
        selectFileCommand.setApdu(ApduCommand.builder()
                .setIns((byte) 0xa4) //command ins
                .setP1(selection.getCode())
                .setP2(type.getCode())
                .setData(file.toBytes())//add file identifier
                .build());
        return selectFileCommand;
    }


    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.FOUR;
    }

    @Override
    public boolean hasResponseData() {
        return super.hasResponseData() && !(getApdu().getP2() == FileControlType.NOTHING.getCode());
    }

    public DocStatus getResult(){
        // getBody builds a new array on each call, and Arrays.copyOf with the full length copies
        // that array again before DocStatus.parse reads it.
        return DocStatus.parse(Arrays.copyOf(getResponse().getBody().array(), getResponse().getBody().array().length));
    }
}
