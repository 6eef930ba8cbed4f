/*
 * Computes a numeric answer to a challenge from positional string arguments: args[0] id, [1] reply
 * id, [2] reply tag, [3] and [4] selectors, [5] base, [6] and [7] operands, [8] divisor. execute
 * folds the base with each operand through combine, XORs in a seed from the device model name, and
 * builds a ChallengeReply with the decimal result.
 */
package app;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ChallengeCommand extends Command {
	private static final SdkLogger LOG = SdkLogger.forTag(ChallengeCommand.class.getSimpleName());

	public ChallengeCommand(String[] args) {
		super(args);
	}

	public static int computeResponse(int base, int firstOperand, int secondOperand, int firstSelector, int secondSelector, int divisor) {
		// Example with divisor 10: base 2, first operand 3 and selector 0 give 4 + 3 = 7; then
		// second operand 5 and selector 1 give 7 + 25 = 32, before the seed XOR.
		return combine(combine(base, firstOperand, firstSelector, divisor), secondOperand, secondSelector, divisor) ^ modelSeed();
	}

	// Big-endian int from the first four bytes, or 0 when there are fewer
	public static int bytesToInt(byte[] bytes) {
		return bytes.length < 4 ? 0 : ByteBuffer.wrap(bytes).getInt();
	}

	private int getFirstOperand() {
		// Each getter parses its slot on every call; a missing slot or non-numeric text throws.
		return Integer.parseInt(this.args[6]);
	}

	private String buildResponse() {
		return Integer.toString(computeResponse(getBase(), getFirstOperand(), getSecondOperand(), getFirstSelector(), getSecondSelector(), getDivisor()));
	}

	private int getSecondOperand() {
		return Integer.parseInt(this.args[7]);
	}

	private long getReplyId() {
		return Long.parseLong(this.args[1]);
	}

	private int getDivisor() {
		return Integer.parseInt(this.args[8]);
	}

	private int getBase() {
		return Integer.parseInt(this.args[5]);
	}

	private int getSecondSelector() {
		return Integer.parseInt(this.args[4]);
	}

	private int getFirstSelector() {
		return Integer.parseInt(this.args[3]);
	}

	// Picks one of ten arithmetic combinations of x and y, chosen by selector modulo (divisor % 10)
	public static int combine(int x, int y, int selector, int divisor) {
		int mod = divisor % 10;
		// Java's % keeps the selector's sign, so a negative selector yields a negative branch and
		// -1; with divisor 14, mod is 4 and selector 7 picks branch 3.
		int branch = mod != 0 ? selector % mod : selector % 10;
		// Products wrap on int overflow without error.
		int xSquared = x * x;
		int ySquared = y * y;
		switch (branch) {
			case 0:
				return xSquared + y;
			case 1:
				return x + ySquared;
			case 2:
				return xSquared * y;
			case 3:
				return x ^ y;
			case 4:
				return x - ySquared;
			case 5:
				x = x + 783;
				return (x * x) + ySquared;
			case 6:
				return (x ^ y) + y;
			case 7:
				return xSquared - ySquared;
			case 8:
				return x * y;
			case 9:
				return (y * x) - x;
			default:
				return -1;
		}
	}

	private String getReplyTag() {
		return this.args[2];
	}

	// Seed derived from the device model name
	public static int modelSeed() {
		String model = Build.MODEL;
		byte[] bytes = new byte[4];
		try {
			// Models shorter than four UTF-8 bytes make bytesToInt return 0, so the seed is then
			// 0.
			bytes = model.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return bytesToInt(bytes);
	}

	@Override
	public void execute() {
		String response = buildResponse();
		new ChallengeReply(getReplyId(), getReplyTag(), response);
	}

	public long getId() {
		return Long.parseLong(this.args[0]);
	}

	@Override
	public Message.Type getType() {
		return Message.Type.CHALLENGE;
	}
}
