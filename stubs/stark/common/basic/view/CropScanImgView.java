/*
 * Stand-in for the stark common library, which no registry serves: only the scan image view's
 * type, named by the compile-only bindings in app.databinding; no layout uses it.
 */
package stark.common.basic.view;

public class CropScanImgView {
}
