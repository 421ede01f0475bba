// Stand-in for ButterKnife's OnClick annotation.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface OnClick {
    /**
     * The library takes an array of ids here, so one method can serve several views.
     */
    int value() default -1;
}
