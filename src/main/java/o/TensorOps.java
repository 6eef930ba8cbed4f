/*
 * Implements float tensor kernels for neural-network style layers: dense matrix multiply with
 * optional bias, in-place bias add, ReLU and row softmax, column concatenation, embedding lookup
 * from text, 2D and 3D transposes, 1D valid convolution and 1D max pooling. Every op is a static
 * method that checks the guard, validates its non-null arguments through Checks, reads sizes with
 * getShape and walks the backing arrays with nested loops. Ops either change their input in place
 * or allocate a fresh output Tensor. matMulAdd builds on matMul, and embeddingLookup takes its
 * token ids from TextVectorizer.
 */
package o;

/**
 * All tensors are read as flat row-major float arrays. When CrashGuard disables this class, every
 * op does nothing or returns null. Any Throwable goes to Guard.report, after which
 * result-returning ops return null.
 */
public final class TensorOps {
    /**
     * The constructor is private, so this is the only instance; every op is static and none of
     * them reads it.
     */
    public static final TensorOps INSTANCE = new TensorOps();

    private TensorOps() {
    }

    /**
     * Adds the vector b to every innermost row of x, treating x as [batch, rows, cols] and reading
     * only the first cols entries of b. Each loop in this class has the same form: a count > 0
     * guard, then a body that breaks once the next index reaches the count, so a zero dimension
     * skips the work. Because x is changed in place, an exception partway through, such as b
     * holding fewer than cols values, leaves the rows already processed modified.
     */
    public static final void addRowInPlace(Tensor x, Tensor b) {
        if (!Guard.isDisabled(TensorOps.class)) {
            try {
                Checks.requireNotNull(x, "x");
                Checks.requireNotNull(b, "b");
                int batch = x.getShape(0);
                int rows = x.getShape(1);
                int cols = x.getShape(2);
                float[] xData = x.getData();
                float[] bData = b.getData();
                if (batch > 0) {
                    int n = 0;
                    while (true) {
                        int n2 = n + 1;
                        if (rows > 0) {
                            int s = 0;
                            while (true) {
                                int s2 = s + 1;
                                if (cols > 0) {
                                    int d = 0;
                                    while (true) {
                                        // Start of row (n, s) in the flat array: with rows 2 and
                                        // cols 3, batch 1 row 1 starts at (1*2+1)*3 = 9 and covers
                                        // indices 9 to 11.
                                        int idx = ((n * rows) + s) * cols;
                                        int d2 = d + 1;
                                        xData[idx + d] = xData[idx + d] + bData[d];
                                        if (d2 >= cols) {
                                            break;
                                        }
                                        d = d2;
                                    }
                                }
                                if (s2 >= rows) {
                                    break;
                                }
                                s = s2;
                            }
                        }
                        if (n2 >= batch) {
                            break;
                        }
                        n = n2;
                    }
                }
            } catch (Throwable th) {
                Guard.report(th, TensorOps.class);
            }
        }
    }

    /**
     * Multiplies x by w into a new [n, m] tensor, taking k and m from w's shape and n from x's
     * first dimension. x's second dimension is never read, so x must be stored in rows of exactly
     * k values for the indexing to line up. Each output cell is the dot product of row i of x and
     * column j of w.
     */
    public static final Tensor matMul(Tensor x, Tensor w) {
        if (Guard.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            Checks.requireNotNull(x, "x");
            Checks.requireNotNull(w, "w");
            int n = x.getShape(0);
            int k = w.getShape(0);
            int m = w.getShape(1);
            Tensor out = new Tensor(new int[]{n, m});
            float[] xData = x.getData();
            float[] wData = w.getData();
            float[] outData = out.getData();
            if (n > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    if (m > 0) {
                        int j = 0;
                        while (true) {
                            int j2 = j + 1;
                            int oIdx = (i * m) + j;
                            // The cell is cleared before accumulating, so the result does not
                            // depend on whatever the new Tensor's array held.
                            outData[oIdx] = 0.0f;
                            if (k > 0) {
                                int t = 0;
                                while (true) {
                                    int t2 = t + 1;
                                    // x is read along its row with stride 1 and w down its column
                                    // with stride m. With k 3 and m 2, cell [1][0] sums x[3..5]
                                    // times w[0], w[2] and w[4].
                                    outData[oIdx] = outData[oIdx] + (xData[(i * k) + t] * wData[(t * m) + j]);
                                    if (t2 >= k) {
                                        break;
                                    }
                                    t = t2;
                                }
                            }
                            if (j2 >= m) {
                                break;
                            }
                            j = j2;
                        }
                    }
                    if (i2 >= n) {
                        break;
                    }
                    i = i2;
                }
            }
            return out;
        } catch (Throwable th) {
            Guard.report(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Clamps every negative value to zero across the whole backing array, ignoring shape; an empty
     * array skips the loop. NaN entries stay NaN because the less-than test is false for them.
     */
    public static final void reluInPlace(Tensor x) {
        if (!Guard.isDisabled(TensorOps.class)) {
            try {
                Checks.requireNotNull(x, "x");
                float[] xData = x.getData();
                int i = 0;
                // size is the last valid index, which is why the exit test below uses > rather
                // than >=.
                int size = xData.length - 1;
                if (size >= 0) {
                    while (true) {
                        int i2 = i + 1;
                        if (xData[i] < 0.0f) {
                            xData[i] = 0.0f;
                        }
                        if (i2 > size) {
                            return;
                        }
                        i = i2;
                    }
                }
            } catch (Throwable th) {
                Guard.report(th, TensorOps.class);
            }
        }
    }

    /**
     * Collapses every dimension from axisKeep to the end into one, keeps the leading axisKeep
     * dimensions, and hands the new shape to reshape; the data array is not touched here. For
     * shape [2, 3, 4], axisKeep 1 gives tail 12 and shape [2, 12], while axisKeep 0 gives [24].
     */
    public static final void flattenTail(Tensor x, int axisKeep) {
        if (!Guard.isDisabled(TensorOps.class)) {
            try {
                Checks.requireNotNull(x, "x");
                // When axisKeep is at or past the rank there is nothing to collapse, so the shape
                // is left as it is.
                if (axisKeep >= x.getShapeSize()) {
                    return;
                }
                int nd = x.getShapeSize();
                int tail = 1;
                if (axisKeep < nd) {
                    int i = axisKeep;
                    while (true) {
                        int i2 = i + 1;
                        tail *= x.getShape(i);
                        if (i2 >= nd) {
                            break;
                        }
                        i = i2;
                    }
                }
                int[] newShape = new int[(axisKeep + 1)];
                int i3 = 0;
                if (axisKeep > 0) {
                    while (true) {
                        int i4 = i3 + 1;
                        newShape[i3] = x.getShape(i3);
                        if (i4 >= axisKeep) {
                            break;
                        }
                        i3 = i4;
                    }
                }
                // The last slot receives the product of the collapsed dimensions, so the total
                // element count is unchanged.
                newShape[axisKeep] = tail;
                x.reshape(newShape);
            } catch (Throwable th) {
                Guard.report(th, TensorOps.class);
            }
        }
    }

    /**
     * Joins 2D tensors side by side into a new [n, sum of column counts] tensor, where n is taken
     * from the first tensor only. An empty array fails on tensors[0], and a tensor with fewer than
     * n rows fails in arraycopy; both land in the catch and yield null. For inputs [2, 2] and [2,
     * 3] the output is [2, 5].
     */
    public static final Tensor concatColumns(Tensor[] tensors) {
        if (Guard.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            Checks.requireNotNull(tensors, "tensors");
            int n = tensors[0].getShape(0);
            int total = 0;
            int size = tensors.length - 1;
            if (size >= 0) {
                int t = 0;
                int total2 = 0;
                while (true) {
                    int t2 = t + 1;
                    total2 += tensors[t].getShape(1);
                    if (t2 > size) {
                        break;
                    }
                    t = t2;
                }
                total = total2;
            }
            Tensor out = new Tensor(new int[]{n, total});
            float[] outData = out.getData();
            if (n > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    int size2 = tensors.length - 1;
                    if (size2 >= 0) {
                        // oBase walks across output row i, and each tensor contributes its own row
                        // i as one contiguous block of c values. In the [2, 2] plus [2, 3]
                        // example, row 1 copies indices 2 and 3 of the first input into 5 and 6,
                        // then indices 3 to 5 of the second into 7 to 9.
                        int oBase = (i * total) + 0;
                        int k = 0;
                        while (true) {
                            int k2 = k + 1;
                            float[] src = tensors[k].getData();
                            int c = tensors[k].getShape(1);
                            System.arraycopy(src, (i * c) + 0, outData, oBase, c);
                            oBase += c;
                            if (k2 > size2) {
                                break;
                            }
                            k = k2;
                        }
                    }
                    if (i2 >= n) {
                        break;
                    }
                    i = i2;
                }
            }
            return out;
        } catch (Throwable th) {
            Guard.report(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Turns each row of the [n, m] tensor x into a probability distribution in place, using three
     * passes per row. The first finds the maximum, the second replaces each value by exp(value -
     * max) while summing, and the third divides by the sum. Subtracting the maximum keeps exp from
     * overflowing and does not change the result. For row [1, 2, 3], max 3 gives about 0.135,
     * 0.368 and 1 with sum 1.503, so the final values are near 0.090, 0.245 and 0.665.
     */
    public static final void softmaxRows(Tensor x) {
        if (!Guard.isDisabled(TensorOps.class)) {
            try {
                Checks.requireNotNull(x, "x");
                int i = 0;
                int n = x.getShape(0);
                int m = x.getShape(1);
                float[] xd = x.getData();
                if (n > 0) {
                    while (true) {
                        int i2 = i + 1;
                        int rowStart = i * m;
                        int rowEnd = rowStart + m;
                        float max = Float.NEGATIVE_INFINITY;
                        if (rowStart < rowEnd) {
                            int p = rowStart;
                            while (true) {
                                int p2 = p + 1;
                                if (xd[p] > max) {
                                    max = xd[p];
                                }
                                if (p2 >= rowEnd) {
                                    break;
                                }
                                p = p2;
                            }
                        }
                        float sum = 0.0f;
                        if (rowStart < rowEnd) {
                            int p3 = rowStart;
                            while (true) {
                                int p4 = p3 + 1;
                                xd[p3] = (float) Math.exp((double) (xd[p3] - max));
                                sum += xd[p3];
                                if (p4 >= rowEnd) {
                                    break;
                                }
                                p3 = p4;
                            }
                        }
                        if (rowStart < rowEnd) {
                            // The last pass reuses rowStart as its cursor. This is harmless
                            // because rowStart is recomputed from i at the start of the next row.
                            while (true) {
                                int p5 = rowStart + 1;
                                xd[rowStart] = xd[rowStart] / sum;
                                if (p5 >= rowEnd) {
                                    break;
                                }
                                rowStart = p5;
                            }
                        }
                        if (i2 >= n) {
                            break;
                        }
                        i = i2;
                    }
                }
            } catch (Throwable th) {
                Guard.report(th, TensorOps.class);
            }
        }
    }

    /**
     * Multiplies x by w through matMul, then adds b to each output row. The bias length comes from
     * b's own first dimension and also serves as the row stride of the result, so it must equal
     * w's column count. If matMul fails, it reports and returns null; y.getData() then throws into
     * this catch, so the failure is reported a second time before null is returned.
     */
    public static final Tensor matMulAdd(Tensor x, Tensor w, Tensor b) {
        if (Guard.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            Checks.requireNotNull(x, "x");
            Checks.requireNotNull(w, "w");
            Checks.requireNotNull(b, "b");
            int n = x.getShape(0);
            int out = b.getShape(0);
            Tensor y = matMul(x, w);
            float[] bd = b.getData();
            float[] yd = y.getData();
            if (n > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    if (out > 0) {
                        int j = 0;
                        while (true) {
                            int j2 = j + 1;
                            int idx = (i * out) + j;
                            yd[idx] = yd[idx] + bd[j];
                            if (j2 >= out) {
                                break;
                            }
                            j = j2;
                        }
                    }
                    if (i2 >= n) {
                        break;
                    }
                    i = i2;
                }
            }
            return y;
        } catch (Throwable th) {
            Guard.report(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Builds a new [texts.length, seqLen, d] tensor. For each text it asks TextVectorizer for
     * seqLen token ids, then copies row id of the [vocab, d] table w into each position. An id
     * outside the table, or an id array shorter than seqLen, makes arraycopy or the array read
     * throw, which gives null.
     */
    public static final Tensor embeddingLookup(String[] texts, int seqLen, Tensor w) {
        if (Guard.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            Checks.requireNotNull(texts, "texts");
            Checks.requireNotNull(w, "w");
            int n = texts.length;
            int d = w.getShape(1);
            Tensor out = new Tensor(new int[]{n, seqLen, d});
            float[] outData = out.getData();
            float[] wData = w.getData();
            if (n > 0) {
                int s = 0;
                while (true) {
                    int s2 = s + 1;
                    int[] ids = TextVectorizer.INSTANCE.vectorize(texts[s], seqLen);
                    if (seqLen > 0) {
                        int t = 0;
                        while (true) {
                            int t2 = t + 1;
                            int id = ids[t];
                            // Row id of w begins at id * d. With d 4, id 3 is read from offset 12,
                            // and for text 1 with seqLen 5, position 2 is written at (1*5+2)*4 =
                            // 28.
                            System.arraycopy(wData, id * d, outData, (((s * seqLen) + t) * d) + 0, d);
                            if (t2 >= seqLen) {
                                break;
                            }
                            t = t2;
                        }
                    }
                    if (s2 >= n) {
                        break;
                    }
                    s = s2;
                }
            }
            return out;
        } catch (Throwable th) {
            Guard.report(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Swaps the two axes of an [n, m] tensor into a new [m, n] tensor: element (i, j) at i*m+j
     * moves to j*n+i. With n 2 and m 3, the value at index 4 (row 1, column 1) lands at 1*2+1 = 3.
     */
    public static final Tensor transpose(Tensor x) {
        if (Guard.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            Checks.requireNotNull(x, "x");
            int n = x.getShape(0);
            int m = x.getShape(1);
            Tensor out = new Tensor(new int[]{m, n});
            float[] xd = x.getData();
            float[] od = out.getData();
            if (n > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    if (m > 0) {
                        int j = 0;
                        while (true) {
                            int j2 = j + 1;
                            od[(j * n) + i] = xd[(i * m) + j];
                            if (j2 >= m) {
                                break;
                            }
                            j = j2;
                        }
                    }
                    if (i2 >= n) {
                        break;
                    }
                    i = i2;
                }
            }
            return out;
        } catch (Throwable th) {
            Guard.report(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Reverses all three axes, turning a [t, n, c] tensor into a new [c, n, t] tensor, so element
     * (i, j, k) becomes (k, j, i). With shape [2, 3, 4], element (0, 1, 2) is read from 0*12+1*4+2
     * = 6 and written to 2*6+1*2+0 = 14.
     */
    public static final Tensor transpose3d(Tensor x) {
        if (Guard.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            Checks.requireNotNull(x, "x");
            int t = x.getShape(0);
            int n = x.getShape(1);
            int c = x.getShape(2);
            Tensor out = new Tensor(new int[]{c, n, t});
            float[] xd = x.getData();
            float[] od = out.getData();
            if (t > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    if (n > 0) {
                        int j = 0;
                        while (true) {
                            int j2 = j + 1;
                            if (c > 0) {
                                int k = 0;
                                while (true) {
                                    int k2 = k + 1;
                                    od[((k * t) * n) + (j * t) + i] = xd[((i * n) * c) + (j * c) + k];
                                    if (k2 >= c) {
                                        break;
                                    }
                                    k = k2;
                                }
                            }
                            if (j2 >= n) {
                                break;
                            }
                            j = j2;
                        }
                    }
                    if (i2 >= t) {
                        break;
                    }
                    i = i2;
                }
            }
            return out;
        } catch (Throwable th) {
            Guard.report(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Runs a 1D convolution with stride 1 and no padding over x of shape [batch, time, cin], with
     * the kernel w read as [k, cin, cout], producing [batch, t - k + 1, cout]. w's second
     * dimension is never read, so it must equal x's channel count for the flat indexing to match.
     * The window is not flipped, each output is the plain sum over the window, and no bias or
     * activation is applied. With t 10 and k 3 there are 8 output positions, the last covering
     * times 7 to 9.
     */
    public static final Tensor convolve(Tensor x, Tensor w) {
        if (Guard.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            Checks.requireNotNull(x, "x");
            Checks.requireNotNull(w, "w");
            int n = x.getShape(0);
            int t = x.getShape(1);
            int cin = x.getShape(2);
            int k = w.getShape(0);
            int tOut = t - k;
            int tOut2 = tOut + 1;
            int cout = w.getShape(2);
            Tensor out2 = new Tensor(new int[]{n, tOut2, cout});
            float[] xd = x.getData();
            float[] od = out2.getData();
            float[] wd = w.getData();
            if (n > 0) {
                int b = 0;
                while (true) {
                    int b2 = b + 1;
                    if (cout > 0) {
                        int oc = 0;
                        while (true) {
                            int oc2 = oc + 1;
                            if (tOut2 > 0) {
                                int ot = 0;
                                while (true) {
                                    int ot2 = ot + 1;
                                    float sum = 0.0f;
                                    if (k > 0) {
                                        int kk = 0;
                                        while (true) {
                                            int kk2 = kk + 1;
                                            if (cin > 0) {
                                                int ic = 0;
                                                while (true) {
                                                    int ic2 = ic + 1;
                                                    // The input index walks time ot+kk in batch b across
                                                    // channels; the weight index picks kernel tap kk,
                                                    // input channel ic and output channel oc.
                                                    sum += xd[(((b * t) * cin) + (((ot + kk) * cin) + ic))] * wd[((((kk * cin) + ic) * cout) + oc)];
                                                    if (ic2 >= cin) {
                                                        break;
                                                    }
                                                    ic = ic2;
                                                }
                                            }
                                            if (kk2 >= k) {
                                                break;
                                            }
                                            kk = kk2;
                                        }
                                    }
                                    od[(((b * tOut2) * cout) + (ot * cout) + oc)] = sum;
                                    if (ot2 >= tOut2) {
                                        break;
                                    }
                                    ot = ot2;
                                }
                            }
                            if (oc2 >= cout) {
                                break;
                            }
                            oc = oc2;
                        }
                    }
                    if (b2 >= n) {
                        break;
                    }
                    b = b2;
                }
            }
            return out2;
        } catch (Throwable th) {
            Guard.report(th, TensorOps.class);
            return null;
        }
    }

    /**
     * Takes the maximum over each window of pool consecutive time steps, with stride 1 and per
     * channel, for x shaped [batch, time, channels], giving a new [batch, t - pool + 1, channels]
     * tensor. With t 5 and pool 2 there are four outputs, and output 3 takes the larger of times 3
     * and 4.
     */
    public static final Tensor maxPool1d(Tensor x, int pool) {
        if (Guard.isDisabled(TensorOps.class)) {
            return null;
        }
        try {
            Checks.requireNotNull(x, "x");
            int n = x.getShape(0);
            int t = x.getShape(1);
            int c = x.getShape(2);
            int tOut = (t - pool) + 1;
            Tensor out = new Tensor(new int[]{n, tOut, c});
            float[] xd = x.getData();
            float[] od = out.getData();
            if (n > 0) {
                int b = 0;
                while (true) {
                    int b2 = b + 1;
                    if (c > 0) {
                        int cc = 0;
                        while (true) {
                            int cc2 = cc + 1;
                            if (tOut > 0) {
                                int ot = 0;
                                while (true) {
                                    int ot2 = ot + 1;
                                    int oIdx = (((b * tOut) * c) + (ot * c)) + cc;
                                    // Seeding with negative infinity lets any real input win the
                                    // first comparison; with pool 0 or less the cell keeps this
                                    // value.
                                    od[oIdx] = Float.NEGATIVE_INFINITY;
                                    if (pool > 0) {
                                        int k = 0;
                                        while (true) {
                                            int k2 = k + 1;
                                            od[oIdx] = Math.max(od[oIdx], xd[((b * t) * c) + (((ot + k) * c) + cc)]);
                                            if (k2 >= pool) {
                                                break;
                                            }
                                            k = k2;
                                        }
                                    }
                                    if (ot2 >= tOut) {
                                        break;
                                    }
                                    ot = ot2;
                                }
                            }
                            if (cc2 >= c) {
                                break;
                            }
                            cc = cc2;
                        }
                    }
                    if (b2 >= n) {
                        break;
                    }
                    b = b2;
                }
            }
            return out;
        } catch (Throwable th) {
            Guard.report(th, TensorOps.class);
            return null;
        }
    }
}
