/*
 * Builds a command with CLA 0, INS 0x22, P1 0xf3 and no data or Le, and uses status THREE, which
 * is not secure, so transceive returns it without fetching response data.
 */
package com.melrinia.mobile.bravizo.shell;

class GetChallengeCommand extends BaseCommand {

    private GetChallengeCommand() {
        super();
    }

    public static GetChallengeCommand create() {
        final GetChallengeCommand getChallengeCommand = new GetChallengeCommand();
        getChallengeCommand.setApdu(ApduCommand.builder()
                .setIns((byte) 0x22) //command ins
                .setP1((byte) 0xf3)
                .build());
        return getChallengeCommand;
    }

    @Override
    public ResponseStatus getResponseType() {
        return ResponseStatus.THREE;
    }

}
