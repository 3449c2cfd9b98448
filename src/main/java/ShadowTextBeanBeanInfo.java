/*
 * Describes ShadowTextBean to a visual bean builder through the java.beans BeanInfo contract: a
 * bean descriptor with icon and child settings, up to 26 method descriptors, 12 read/write
 * property descriptors and three listener event sets. Each public getter builds its descriptor
 * array on the first call using reflective getMethod lookups, caches it in a static field and
 * returns that same array on later calls. Display names and short descriptions come from a
 * ResourceBundle through getLocalizedText, which loads the bundle once and shares it across all
 * descriptors. A feature whose lookup throws is left as a null slot. validateFeatureDescriptors
 * then compacts the array and remaps the default index before the array is cached.
 */
import com.ibm.beanm.beans.CustomEvent;
import com.ibm.beanm.beans.CustomListener;
import com.ibm.beanm.beans.RTApplet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * This BeanInfo class describes the methods, properties and events of ShadowTextBean to a bean builder.
 */
public class ShadowTextBeanBeanInfo extends SimpleBeanInfo {

	/**
	 * Built once by getBeanDescriptor. getIcon also reads its icon attributes, so the icon file
	 * names are kept only in this descriptor.
	 */
	private static BeanDescriptor beanDescriptor = null;
	/**
	 * Null until the first getMethodDescriptors call. Afterwards it holds the compacted array,
	 * which is shorter than 26 if any lookup failed.
	 */
	private static MethodDescriptor[] methodDescriptors = null;
	private static PropertyDescriptor[] propertyDescriptors = null;
	/**
	 * Stays -1 because getPropertyDescriptors passes -1 to validateFeatureDescriptors. That method
	 * changes the index only when a non-null slot position equals it, and no position is negative.
	 */
	private static int defaultPropertyIndex = -1;
	private static EventSetDescriptor[] eventSetDescriptors = null;
	/**
	 * Has no initializer, so it starts at 0, and getDefaultEventIndex reports 0 even before
	 * getEventSetDescriptors runs. Validation keeps it at 0: slot 0 either survives at position 0
	 * or is null, and in that case the index is left as passed.
	 */
	private static int defaultEventIndex;
	/**
	 * Loaded lazily by getLocalizedText and reused for every later key. It stays null if loading
	 * fails, so the next lookup tries to load it again.
	 */
	private static java.util.ResourceBundle bundle = null;
	/**
	 * Positions inside the two-element Object array that validateFeatureDescriptors returns: the
	 * compacted descriptor array at 0 and the boxed default index at 1.
	 */
	private static final int FEATURE_DESCRIPTORS = 0;
	private static final int DEFAULT_FEATURE_INDEX = 1;

/**
 * Builds the descriptor only while the static field is null. Every call after the first returns
 * the same object, including the call that getIcon makes.
 */
public BeanDescriptor getBeanDescriptor() {
	if (beanDescriptor == null) {
		// A missing class throws NoClassDefFoundError, which is an Error, not an Exception, so the
		// catch blocks below do not stop it.
		beanDescriptor = new BeanDescriptor(ShadowTextBean.class);
		beanDescriptor.setName("ShadowTextBean");
		// YBeanName and ZBeanDescription are resource bundle keys. If the display-name key is
		// missing, the descriptor keeps its programmatic name, ShadowTextBean, as its display
		// name.
		setFeatureDisplayName(beanDescriptor, "YBeanName");
		setFeatureShortDescription(beanDescriptor, "ZBeanDescription");
		// Icon file names are stored as named attributes rather than loaded here; getIcon later
		// maps an icon type to one of these attribute keys. Only the two colour sizes get a value,
		// so requests for monochrome icons find null.
		beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16","bbuilder16.gif");
		beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32","bbuilder.gif");
		// Uses a builder-specific attribute to tell the builder that this bean does not hold child
		// components.
		beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren",new Boolean(false));
	}
	return beanDescriptor;
}
/**
 * Fills 26 slots in a fixed order: twelve getters, then twelve setters, then start and stop. Each
 * slot has its own try, so one missing method costs only its own slot and the rest of the array is
 * still built.
 */
public MethodDescriptor[] getMethodDescriptors() {
	if (methodDescriptors == null) {
		// The size must be at least the number of lookup blocks below. Any extra capacity only
		// leaves trailing nulls, which validateFeatureDescriptors removes.
		methodDescriptors = new MethodDescriptor[26];
		int index = 0;
		// variable to store information to populate MethodDescriptor object
		Method method__;
		try {
			// getBackgroundColor()
			Class aClass__[] = new Class[] {};
			// getMethod finds only public methods, including inherited ones, and the empty Class
			// array selects the no-argument overload. A NoSuchMethodException goes to the catch
			// below and leaves this slot null.
			method__ = ShadowTextBean.class.getMethod("getBackgroundColor", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			// setName repeats the name the descriptor already took from the Method. The
			// display-name and description keys are the letter A or B followed by the method name
			// and its parameter type names.
			methodDescriptors[index].setName("getBackgroundColor");
				setFeatureDisplayName(methodDescriptors[index], "AgetBackgroundColor");
				setFeatureShortDescription(methodDescriptors[index], "BgetBackgroundColor");

		} catch (Exception ex) {
			// Nulling the slot marks it for removal by validateFeatureDescriptors. index still
			// advances after the catch, so later descriptors keep their planned slots.
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getHasBorder()
			Class aClass__[] = new Class[] {};
			method__ = ShadowTextBean.class.getMethod("getHasBorder", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getHasBorder");
				setFeatureDisplayName(methodDescriptors[index], "AgetHasBorder");
				setFeatureShortDescription(methodDescriptors[index], "BgetHasBorder");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getHorizontalMargin()
			Class aClass__[] = new Class[] {};
			method__ = ShadowTextBean.class.getMethod("getHorizontalMargin", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getHorizontalMargin");
				setFeatureDisplayName(methodDescriptors[index], "AgetHorizontalMargin");
				setFeatureShortDescription(methodDescriptors[index], "BgetHorizontalMargin");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowBlurLevel()
			Class aClass__[] = new Class[] {};
			// getShadowBlurLevel sits in slot 3. Slot positions matter only until validation,
			// which closes gaps left by failed lookups without changing the order of the
			// survivors.
			method__ = ShadowTextBean.class.getMethod("getShadowBlurLevel", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getShadowBlurLevel");
				setFeatureDisplayName(methodDescriptors[index], "AgetShadowBlurLevel");
				setFeatureShortDescription(methodDescriptors[index], "BgetShadowBlurLevel");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowColor()
			Class aClass__[] = new Class[] {};
			method__ = ShadowTextBean.class.getMethod("getShadowColor", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getShadowColor");
				setFeatureDisplayName(methodDescriptors[index], "AgetShadowColor");
				setFeatureShortDescription(methodDescriptors[index], "BgetShadowColor");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowFont()
			Class aClass__[] = new Class[] {};
			method__ = ShadowTextBean.class.getMethod("getShadowFont", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getShadowFont");
				setFeatureDisplayName(methodDescriptors[index], "AgetShadowFont");
				setFeatureShortDescription(methodDescriptors[index], "BgetShadowFont");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowPosition()
			Class aClass__[] = new Class[] {};
			method__ = ShadowTextBean.class.getMethod("getShadowPosition", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getShadowPosition");
				setFeatureDisplayName(methodDescriptors[index], "AgetShadowPosition");
				setFeatureShortDescription(methodDescriptors[index], "BgetShadowPosition");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowText()
			Class aClass__[] = new Class[] {};
			// A getter has no parameter types, so its keys are just the prefix letter and the
			// method name, here AgetShadowText and BgetShadowText.
			method__ = ShadowTextBean.class.getMethod("getShadowText", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getShadowText");
				setFeatureDisplayName(methodDescriptors[index], "AgetShadowText");
				setFeatureShortDescription(methodDescriptors[index], "BgetShadowText");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowVisible()
			Class aClass__[] = new Class[] {};
			method__ = ShadowTextBean.class.getMethod("getShadowVisible", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getShadowVisible");
				setFeatureDisplayName(methodDescriptors[index], "AgetShadowVisible");
				setFeatureShortDescription(methodDescriptors[index], "BgetShadowVisible");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getSize()
			Class aClass__[] = new Class[] {};
			// getSize is requested from ShadowTextBean, but getMethod also returns a public
			// getSize inherited from a superclass, so this slot resolves even if the bean does not
			// declare its own.
			method__ = ShadowTextBean.class.getMethod("getSize", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getSize");
				setFeatureDisplayName(methodDescriptors[index], "AgetSize");
				setFeatureShortDescription(methodDescriptors[index], "BgetSize");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getTextColor()
			Class aClass__[] = new Class[] {};
			method__ = ShadowTextBean.class.getMethod("getTextColor", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getTextColor");
				setFeatureDisplayName(methodDescriptors[index], "AgetTextColor");
				setFeatureShortDescription(methodDescriptors[index], "BgetTextColor");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getTextFont()
			Class aClass__[] = new Class[] {};
			method__ = ShadowTextBean.class.getMethod("getTextFont", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("getTextFont");
				setFeatureDisplayName(methodDescriptors[index], "AgetTextFont");
				setFeatureShortDescription(methodDescriptors[index], "BgetTextFont");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setBackgroundColor(java.awt.Color)
			Class aClass__[] = new Class[] {
				Color.class
			};
			// The parameter array must name the exact declared type, java.awt.Color, because
			// getMethod does no widening or subtype matching on parameter types.
			method__ = ShadowTextBean.class.getMethod("setBackgroundColor", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setBackgroundColor");
				// For a setter the key appends the fully qualified parameter type name, giving
				// AsetBackgroundColorjava.awt.Color for the display name.
				setFeatureDisplayName(methodDescriptors[index], "AsetBackgroundColorjava.awt.Color");
				setFeatureShortDescription(methodDescriptors[index], "BsetBackgroundColorjava.awt.Color");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setHasBorder(boolean)
			Class aClass__[] = new Class[] {boolean.class};
			method__ = ShadowTextBean.class.getMethod("setHasBorder", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setHasBorder");
				setFeatureDisplayName(methodDescriptors[index], "AsetHasBorderboolean");
				setFeatureShortDescription(methodDescriptors[index], "BsetHasBorderboolean");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setHorizontalMargin(int)
			Class aClass__[] = new Class[] {int.class};
			method__ = ShadowTextBean.class.getMethod("setHorizontalMargin", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setHorizontalMargin");
				setFeatureDisplayName(methodDescriptors[index], "AsetHorizontalMarginint");
				setFeatureShortDescription(methodDescriptors[index], "BsetHorizontalMarginint");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setShadowBlurLevel(int)
			Class aClass__[] = new Class[] {int.class};
			method__ = ShadowTextBean.class.getMethod("setShadowBlurLevel", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setShadowBlurLevel");
				setFeatureDisplayName(methodDescriptors[index], "AsetShadowBlurLevelint");
				setFeatureShortDescription(methodDescriptors[index], "BsetShadowBlurLevelint");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setShadowColor(java.awt.Color)
			Class aClass__[] = new Class[] {
				Color.class
			};
			method__ = ShadowTextBean.class.getMethod("setShadowColor", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setShadowColor");
				setFeatureDisplayName(methodDescriptors[index], "AsetShadowColorjava.awt.Color");
				setFeatureShortDescription(methodDescriptors[index], "BsetShadowColorjava.awt.Color");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setShadowFont(java.awt.Font)
			Class aClass__[] = new Class[] {
				Font.class
			};
			method__ = ShadowTextBean.class.getMethod("setShadowFont", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setShadowFont");
				setFeatureDisplayName(methodDescriptors[index], "AsetShadowFontjava.awt.Font");
				setFeatureShortDescription(methodDescriptors[index], "BsetShadowFontjava.awt.Font");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setShadowPosition(java.awt.Point)
			Class aClass__[] = new Class[] {
				Point.class
			};
			method__ = ShadowTextBean.class.getMethod("setShadowPosition", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setShadowPosition");
				setFeatureDisplayName(methodDescriptors[index], "AsetShadowPositionjava.awt.Point");
				setFeatureShortDescription(methodDescriptors[index], "BsetShadowPositionjava.awt.Point");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setShadowText(java.lang.String)
			Class aClass__[] = new Class[] {
				String.class
			};
			// String.class makes the key end in java.lang.String, the fully qualified name, rather
			// than the simple name String.
			method__ = ShadowTextBean.class.getMethod("setShadowText", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setShadowText");
				setFeatureDisplayName(methodDescriptors[index], "AsetShadowTextjava.lang.String");
				setFeatureShortDescription(methodDescriptors[index], "BsetShadowTextjava.lang.String");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setShadowVisible(boolean)
			Class aClass__[] = new Class[] {boolean.class};
			method__ = ShadowTextBean.class.getMethod("setShadowVisible", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setShadowVisible");
				setFeatureDisplayName(methodDescriptors[index], "AsetShadowVisibleboolean");
				setFeatureShortDescription(methodDescriptors[index], "BsetShadowVisibleboolean");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setSize(java.awt.Dimension)
			Class aClass__[] = new Class[] {
				Dimension.class
			};
			// Like getSize, setSize(java.awt.Dimension) may resolve to an inherited public method,
			// because getMethod also searches superclasses.
			method__ = ShadowTextBean.class.getMethod("setSize", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setSize");
				setFeatureDisplayName(methodDescriptors[index], "AsetSizejava.awt.Dimension");
				setFeatureShortDescription(methodDescriptors[index], "BsetSizejava.awt.Dimension");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setTextColor(java.awt.Color)
			Class aClass__[] = new Class[] {
				Color.class
			};
			method__ = ShadowTextBean.class.getMethod("setTextColor", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setTextColor");
				setFeatureDisplayName(methodDescriptors[index], "AsetTextColorjava.awt.Color");
				setFeatureShortDescription(methodDescriptors[index], "BsetTextColorjava.awt.Color");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// setTextFont(java.awt.Font)
			Class aClass__[] = new Class[] {
				Font.class
			};
			method__ = ShadowTextBean.class.getMethod("setTextFont", aClass__);
			methodDescriptors[index] = new MethodDescriptor(method__);
			methodDescriptors[index].setName("setTextFont");
				setFeatureDisplayName(methodDescriptors[index], "AsetTextFontjava.awt.Font");
				setFeatureShortDescription(methodDescriptors[index], "BsetTextFontjava.awt.Font");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// start()
			Class aClass__[] = new Class[] {};
			// start and stop are looked up on RTApplet rather than ShadowTextBean, so these two
			// slots depend only on RTApplet exposing public no-argument methods with these names.
			method__ = RTApplet.class.getMethod("start", aClass__);
			// An empty ParameterDescriptor array matches the zero parameters of start. The
			// two-argument constructor is used only for start and stop.
			ParameterDescriptor[] pds__ = new ParameterDescriptor[]{
			};
			methodDescriptors[index] = new MethodDescriptor(method__,pds__);
			methodDescriptors[index].setName("start");
				setFeatureDisplayName(methodDescriptors[index], "Astart");
				setFeatureShortDescription(methodDescriptors[index], "Bstart");
			// Flags start as the bean's default method through a builder-specific attribute. No
			// other method descriptor in this array carries this flag.
			methodDescriptors[index].setValue("com.ibm.beanmr.DefaultMethod",new Boolean(true));

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// stop()
			Class aClass__[] = new Class[] {};
			// Unlike start, stop gets no default-method flag. No index++ follows because stop
			// fills the last of the 26 slots.
			method__ = RTApplet.class.getMethod("stop", aClass__);
			ParameterDescriptor[] pds__ = new ParameterDescriptor[]{
			};
			methodDescriptors[index] = new MethodDescriptor(method__,pds__);
			methodDescriptors[index].setName("stop");
				setFeatureDisplayName(methodDescriptors[index], "Astop");
				setFeatureShortDescription(methodDescriptors[index], "Bstop");

		} catch (Exception ex) {
			methodDescriptors[index] = null;
			ex.printStackTrace();
		}
		// The default index passed is -1, and the returned index is discarded because BeanInfo has
		// no default-method getter; only the compacted array is kept. For example, if two lookups
		// failed, the cached array holds 24 descriptors.
		methodDescriptors = (MethodDescriptor[])validateFeatureDescriptors(methodDescriptors, -1)[FEATURE_DESCRIPTORS];
	}
	return methodDescriptors;
}
/**
 * Pairs each getter with its setter to form 12 properties. Each accessor lookup has its own inner
 * try, so a missing getter or setter nulls only that accessor, and the property is still built
 * from the other one.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	if (propertyDescriptors == null) {
		propertyDescriptors = new PropertyDescriptor[12];
		// variable to store Read Method information to populate PropertyDescriptor object
		Method readMethod__;
		// variable to store Write Method information to populate PropertyDescriptor object
		Method writeMethod__;
		int index = 0;
		// Shared by every block; each lookup assigns a fresh parameter array to it before calling
		// getMethod.
		Class aClass__[];
		try {
			// getBackgroundColor()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getBackgroundColor", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setBackgroundColor(java.awt.Color)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {
					Color.class
				};
				writeMethod__ = ShadowTextBean.class.getMethod("setBackgroundColor", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// The outer try catches anything the constructor throws, for example an
			// IntrospectionException when the getter's return type and the setter's parameter type
			// disagree. In that case the whole slot is nulled.
			propertyDescriptors[index] = new PropertyDescriptor("backgroundColor",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("backgroundColor");
				// Property keys use P and Q, then the property name and its type name, for example
				// PbackgroundColorjava.awt.Color and QbackgroundColorjava.awt.Color.
				setFeatureDisplayName(propertyDescriptors[index], "PbackgroundColorjava.awt.Color");
				setFeatureShortDescription(propertyDescriptors[index], "QbackgroundColorjava.awt.Color");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getHasBorder()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getHasBorder", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setHasBorder(boolean)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {boolean.class};
				writeMethod__ = ShadowTextBean.class.getMethod("setHasBorder", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// The property name is passed explicitly, so the descriptor is named hasBorder
			// whatever accessors are supplied.
			propertyDescriptors[index] = new PropertyDescriptor("hasBorder",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("hasBorder");
				setFeatureDisplayName(propertyDescriptors[index], "PhasBorderboolean");
				setFeatureShortDescription(propertyDescriptors[index], "QhasBorderboolean");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getHorizontalMargin()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getHorizontalMargin", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setHorizontalMargin(int)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {int.class};
				writeMethod__ = ShadowTextBean.class.getMethod("setHorizontalMargin", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			propertyDescriptors[index] = new PropertyDescriptor("horizontalMargin",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("horizontalMargin");
				setFeatureDisplayName(propertyDescriptors[index], "PhorizontalMarginint");
				setFeatureShortDescription(propertyDescriptors[index], "QhorizontalMarginint");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowBlurLevel()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getShadowBlurLevel", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setShadowBlurLevel(int)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {int.class};
				writeMethod__ = ShadowTextBean.class.getMethod("setShadowBlurLevel", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			propertyDescriptors[index] = new PropertyDescriptor("shadowBlurLevel",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("shadowBlurLevel");
				setFeatureDisplayName(propertyDescriptors[index], "PshadowBlurLevelint");
				setFeatureShortDescription(propertyDescriptors[index], "QshadowBlurLevelint");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowColor()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getShadowColor", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setShadowColor(java.awt.Color)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {
					Color.class
				};
				writeMethod__ = ShadowTextBean.class.getMethod("setShadowColor", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			propertyDescriptors[index] = new PropertyDescriptor("shadowColor",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("shadowColor");
				setFeatureDisplayName(propertyDescriptors[index], "PshadowColorjava.awt.Color");
				setFeatureShortDescription(propertyDescriptors[index], "QshadowColorjava.awt.Color");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowFont()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getShadowFont", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setShadowFont(java.awt.Font)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {
					Font.class
				};
				writeMethod__ = ShadowTextBean.class.getMethod("setShadowFont", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			propertyDescriptors[index] = new PropertyDescriptor("shadowFont",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("shadowFont");
				setFeatureDisplayName(propertyDescriptors[index], "PshadowFontjava.awt.Font");
				setFeatureShortDescription(propertyDescriptors[index], "QshadowFontjava.awt.Font");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowPosition()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getShadowPosition", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setShadowPosition(java.awt.Point)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {
					Point.class
				};
				writeMethod__ = ShadowTextBean.class.getMethod("setShadowPosition", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			propertyDescriptors[index] = new PropertyDescriptor("shadowPosition",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("shadowPosition");
				setFeatureDisplayName(propertyDescriptors[index], "PshadowPositionjava.awt.Point");
				setFeatureShortDescription(propertyDescriptors[index], "QshadowPositionjava.awt.Point");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowText()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getShadowText", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setShadowText(java.lang.String)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {
					String.class
				};
				writeMethod__ = ShadowTextBean.class.getMethod("setShadowText", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			propertyDescriptors[index] = new PropertyDescriptor("shadowText",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("shadowText");
				setFeatureDisplayName(propertyDescriptors[index], "PshadowTextjava.lang.String");
				setFeatureShortDescription(propertyDescriptors[index], "QshadowTextjava.lang.String");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getShadowVisible()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getShadowVisible", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setShadowVisible(boolean)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {boolean.class};
				writeMethod__ = ShadowTextBean.class.getMethod("setShadowVisible", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			propertyDescriptors[index] = new PropertyDescriptor("shadowVisible",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("shadowVisible");
				setFeatureDisplayName(propertyDescriptors[index], "PshadowVisibleboolean");
				setFeatureShortDescription(propertyDescriptors[index], "QshadowVisibleboolean");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getSize()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getSize", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setSize(java.awt.Dimension)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {
					Dimension.class
				};
				writeMethod__ = ShadowTextBean.class.getMethod("setSize", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// The property is named size and typed java.awt.Dimension; the key
			// Psizejava.awt.Dimension keeps the lowercase property name.
			propertyDescriptors[index] = new PropertyDescriptor("size",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("size");
				setFeatureDisplayName(propertyDescriptors[index], "Psizejava.awt.Dimension");
				setFeatureShortDescription(propertyDescriptors[index], "Qsizejava.awt.Dimension");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getTextColor()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getTextColor", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setTextColor(java.awt.Color)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {
					Color.class
				};
				writeMethod__ = ShadowTextBean.class.getMethod("setTextColor", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			propertyDescriptors[index] = new PropertyDescriptor("textColor",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("textColor");
				setFeatureDisplayName(propertyDescriptors[index], "PtextColorjava.awt.Color");
				setFeatureShortDescription(propertyDescriptors[index], "QtextColorjava.awt.Color");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			// getTextFont()
			readMethod__ = null;
			try {
				aClass__ = new Class[] {};
				readMethod__ = ShadowTextBean.class.getMethod("getTextFont", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// setTextFont(java.awt.Font)
			writeMethod__ = null;
			try {
				aClass__ = new Class[] {
					Font.class
				};
				writeMethod__ = ShadowTextBean.class.getMethod("setTextFont", aClass__);
			} catch (Exception ex) {
				ex.printStackTrace();
		 	}
			// textFont fills the last of the 12 slots, so no index++ follows this block.
			propertyDescriptors[index] = new PropertyDescriptor("textFont",readMethod__, writeMethod__);
			propertyDescriptors[index].setName("textFont");
				setFeatureDisplayName(propertyDescriptors[index], "PtextFontjava.awt.Font");
				setFeatureShortDescription(propertyDescriptors[index], "QtextFontjava.awt.Font");

		} catch (Exception ex) {
			propertyDescriptors[index] = null;
			ex.printStackTrace();
		}
		// Passes defaultPropertyIndex, which is still -1 on this first build, so the returned
		// index is -1 too; only the array length can change.
		Object returnObject[] = validateFeatureDescriptors(propertyDescriptors, defaultPropertyIndex);	
		propertyDescriptors = (PropertyDescriptor[])returnObject[FEATURE_DESCRIPTORS];
		// Unboxes the index from the second element. The cast to PropertyDescriptor[] above works
		// because validation creates any new array with the input's component type.
		defaultPropertyIndex = ((Integer)returnObject[DEFAULT_FEATURE_INDEX]).intValue();
	}
	return propertyDescriptors;
}
/**
 * Returns -1 both before and after getPropertyDescriptors, meaning no default property, and it
 * does not build the descriptors itself.
 */
public int getDefaultPropertyIndex() {
	return defaultPropertyIndex;
}
/**
 * Builds three event sets: Custom, focus and mouse. Unlike the method and property builders, one
 * try covers a whole set, so any failed lookup among its add, remove or listener methods drops the
 * entire set.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	if (eventSetDescriptors == null) {
		eventSetDescriptors = new EventSetDescriptor[3];
		int index = 0;
		// variable to store add listener method information to populate EventSetDescriptor object
		Method addListener__;
		// variable to store remove listener method information to populate EventSetDescriptor object
		Method removeListener__;
		// variable to store method information to populate MethodDescriptor object
		Method method__;
		// variable to store the parameter types of a listener method
		Class aClass1__[];
		try {
			Class aClass__[] = new Class[] {
				CustomListener.class
			};
			// Custom listeners are registered through RTApplet's addCustomListener and
			// removeCustomListener, not through methods looked up on ShadowTextBean.
			addListener__ = RTApplet.class.getMethod("addCustomListener", aClass__);
			aClass__ = new Class[] {
				CustomListener.class
			};
			removeListener__ = RTApplet.class.getMethod("removeCustomListener", aClass__);
			// Holds the 15 CustomListener callbacks, each taking a CustomEvent; every entry is
			// filled below before the array is passed to the EventSetDescriptor.
			MethodDescriptor methodDescriptorArray__[] = new MethodDescriptor[15];
			// autoStart(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("autoStart", aClass1__);
			methodDescriptorArray__[0] = new MethodDescriptor(method__);
			methodDescriptorArray__[0].setName("autoStart");
			setFeatureDisplayName(methodDescriptorArray__[0], "ECustom-com.ibm.beanm.beans.CustomListener-autoStartcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[0], "FCustom-com.ibm.beanm.beans.CustomListener-autoStartcom.ibm.beanm.beans.CustomEvent");
			// Hidden callbacks stay out of the builder's normal listings. Twelve of the fifteen
			// are hidden, which leaves startingOpening, startedOpened and stoppedClosed visible.
			methodDescriptorArray__[0].setHidden(true);
			// autoStop(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("autoStop", aClass1__);
			methodDescriptorArray__[1] = new MethodDescriptor(method__);
			methodDescriptorArray__[1].setName("autoStop");
			setFeatureDisplayName(methodDescriptorArray__[1], "ECustom-com.ibm.beanm.beans.CustomListener-autoStopcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[1], "FCustom-com.ibm.beanm.beans.CustomListener-autoStopcom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[1].setHidden(true);
			// ended(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("ended", aClass1__);
			methodDescriptorArray__[2] = new MethodDescriptor(method__);
			methodDescriptorArray__[2].setName("ended");
			setFeatureDisplayName(methodDescriptorArray__[2], "ECustom-com.ibm.beanm.beans.CustomListener-endedcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[2], "FCustom-com.ibm.beanm.beans.CustomListener-endedcom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[2].setHidden(true);
			// errorOccurred(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("errorOccurred", aClass1__);
			methodDescriptorArray__[3] = new MethodDescriptor(method__);
			methodDescriptorArray__[3].setName("errorOccurred");
			setFeatureDisplayName(methodDescriptorArray__[3], "ECustom-com.ibm.beanm.beans.CustomListener-errorOccurredcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[3], "FCustom-com.ibm.beanm.beans.CustomListener-errorOccurredcom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[3].setHidden(true);
			// itemSelected(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("itemSelected", aClass1__);
			methodDescriptorArray__[4] = new MethodDescriptor(method__);
			methodDescriptorArray__[4].setName("itemSelected");
			setFeatureDisplayName(methodDescriptorArray__[4], "ECustom-com.ibm.beanm.beans.CustomListener-itemSelectedcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[4], "FCustom-com.ibm.beanm.beans.CustomListener-itemSelectedcom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[4].setHidden(true);
			// refreshed(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("refreshed", aClass1__);
			methodDescriptorArray__[5] = new MethodDescriptor(method__);
			methodDescriptorArray__[5].setName("refreshed");
			setFeatureDisplayName(methodDescriptorArray__[5], "ECustom-com.ibm.beanm.beans.CustomListener-refreshedcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[5], "FCustom-com.ibm.beanm.beans.CustomListener-refreshedcom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[5].setHidden(true);
			// startingOpening(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("startingOpening", aClass1__);
			methodDescriptorArray__[6] = new MethodDescriptor(method__);
			methodDescriptorArray__[6].setName("startingOpening");
				setFeatureDisplayName(methodDescriptorArray__[6], "ECustom-com.ibm.beanm.beans.CustomListener-startingOpeningcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[6], "FCustom-com.ibm.beanm.beans.CustomListener-startingOpeningcom.ibm.beanm.beans.CustomEvent");
			// startingOpening is the one callback flagged, through a builder-specific attribute,
			// as the default event method of the Custom set; it is also not hidden.
			methodDescriptorArray__[6].setValue("com.ibm.beanmr.DefaultEventMethod", new Boolean(true));	
			// startedOpened(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("startedOpened", aClass1__);
			methodDescriptorArray__[7] = new MethodDescriptor(method__);
			methodDescriptorArray__[7].setName("startedOpened");
				// startedOpened is neither hidden nor flagged as default, and the same holds for
				// stoppedClosed below.
				setFeatureDisplayName(methodDescriptorArray__[7], "ECustom-com.ibm.beanm.beans.CustomListener-startedOpenedcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[7], "FCustom-com.ibm.beanm.beans.CustomListener-startedOpenedcom.ibm.beanm.beans.CustomEvent");
			// stoppedClosed(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("stoppedClosed", aClass1__);
			methodDescriptorArray__[8] = new MethodDescriptor(method__);
			methodDescriptorArray__[8].setName("stoppedClosed");
				setFeatureDisplayName(methodDescriptorArray__[8], "ECustom-com.ibm.beanm.beans.CustomListener-stoppedClosedcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[8], "FCustom-com.ibm.beanm.beans.CustomListener-stoppedClosedcom.ibm.beanm.beans.CustomEvent");
			// timerAwake(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("timerAwake", aClass1__);
			methodDescriptorArray__[9] = new MethodDescriptor(method__);
			methodDescriptorArray__[9].setName("timerAwake");
			setFeatureDisplayName(methodDescriptorArray__[9], "ECustom-com.ibm.beanm.beans.CustomListener-timerAwakecom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[9], "FCustom-com.ibm.beanm.beans.CustomListener-timerAwakecom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[9].setHidden(true);
			// timerElapsed(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("timerElapsed", aClass1__);
			methodDescriptorArray__[10] = new MethodDescriptor(method__);
			methodDescriptorArray__[10].setName("timerElapsed");
			setFeatureDisplayName(methodDescriptorArray__[10], "ECustom-com.ibm.beanm.beans.CustomListener-timerElapsedcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[10], "FCustom-com.ibm.beanm.beans.CustomListener-timerElapsedcom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[10].setHidden(true);
			// transitionEnded(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("transitionEnded", aClass1__);
			methodDescriptorArray__[11] = new MethodDescriptor(method__);
			methodDescriptorArray__[11].setName("transitionEnded");
			setFeatureDisplayName(methodDescriptorArray__[11], "ECustom-com.ibm.beanm.beans.CustomListener-transitionEndedcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[11], "FCustom-com.ibm.beanm.beans.CustomListener-transitionEndedcom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[11].setHidden(true);
			// somethingHappened(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("somethingHappened", aClass1__);
			methodDescriptorArray__[12] = new MethodDescriptor(method__);
			methodDescriptorArray__[12].setName("somethingHappened");
			setFeatureDisplayName(methodDescriptorArray__[12], "ECustom-com.ibm.beanm.beans.CustomListener-somethingHappenedcom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[12], "FCustom-com.ibm.beanm.beans.CustomListener-somethingHappenedcom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[12].setHidden(true);
			// isFalse(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("isFalse", aClass1__);
			methodDescriptorArray__[13] = new MethodDescriptor(method__);
			methodDescriptorArray__[13].setName("isFalse");
			setFeatureDisplayName(methodDescriptorArray__[13], "ECustom-com.ibm.beanm.beans.CustomListener-isFalsecom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[13], "FCustom-com.ibm.beanm.beans.CustomListener-isFalsecom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[13].setHidden(true);
			// textCycleComplete(com.ibm.beanm.beans.CustomEvent)
			aClass1__ = new Class[] {
				CustomEvent.class
			};
			method__ = CustomListener.class.getMethod("textCycleComplete", aClass1__);
			methodDescriptorArray__[14] = new MethodDescriptor(method__);
			methodDescriptorArray__[14].setName("textCycleComplete");
			setFeatureDisplayName(methodDescriptorArray__[14], "ECustom-com.ibm.beanm.beans.CustomListener-textCycleCompletecom.ibm.beanm.beans.CustomEvent");
				setFeatureShortDescription(methodDescriptorArray__[14], "FCustom-com.ibm.beanm.beans.CustomListener-textCycleCompletecom.ibm.beanm.beans.CustomEvent");
			methodDescriptorArray__[14].setHidden(true);
			// The constructor takes the listener methods as descriptors, together with the add and
			// remove methods found above. If it throws, the catch nulls slot 0.
			eventSetDescriptors[index] = new EventSetDescriptor("Custom", CustomListener.class, methodDescriptorArray__, addListener__, removeListener__);
				// All three sets built here are placed in the default event set.
				eventSetDescriptors[index].setInDefaultEventSet(true);
			eventSetDescriptors[index].setName("Custom");
			// Event-set keys use E and F, then the set name and the listener class joined by a
			// hyphen. The callback keys above also append a hyphen, the method name and the event
			// class name.
			setFeatureDisplayName(eventSetDescriptors[index], "ECustom-com.ibm.beanm.beans.CustomListener");
			setFeatureShortDescription(eventSetDescriptors[index], "FCustom-com.ibm.beanm.beans.CustomListener");
		} catch (Exception ex) {
			eventSetDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			Class aClass__[] = new Class[] {
				FocusListener.class
			};
			// Focus and mouse registration use the public add and remove methods that
			// java.awt.Component declares, so these two sets do not depend on RTApplet.
			addListener__ = Component.class.getMethod("addFocusListener", aClass__);
			aClass__ = new Class[] {
				FocusListener.class
			};
			removeListener__ = Component.class.getMethod("removeFocusListener", aClass__);
			// Two entries, for FocusListener's focusGained and focusLost; neither is hidden.
			MethodDescriptor methodDescriptorArray__[] = new MethodDescriptor[2];
			// focusGained(java.awt.event.FocusEvent)
			aClass1__ = new Class[] {
				FocusEvent.class
			};
			method__ = FocusListener.class.getMethod("focusGained", aClass1__);
			methodDescriptorArray__[0] = new MethodDescriptor(method__);
			methodDescriptorArray__[0].setName("focusGained");
			setFeatureDisplayName(methodDescriptorArray__[0], "Efocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
				setFeatureShortDescription(methodDescriptorArray__[0], "Ffocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
			// focusLost(java.awt.event.FocusEvent)
			aClass1__ = new Class[] {
				FocusEvent.class
			};
			method__ = FocusListener.class.getMethod("focusLost", aClass1__);
			methodDescriptorArray__[1] = new MethodDescriptor(method__);
			methodDescriptorArray__[1].setName("focusLost");
			setFeatureDisplayName(methodDescriptorArray__[1], "Efocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
				setFeatureShortDescription(methodDescriptorArray__[1], "Ffocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
			eventSetDescriptors[index] = new EventSetDescriptor("focus", FocusListener.class, methodDescriptorArray__, addListener__, removeListener__);
				eventSetDescriptors[index].setInDefaultEventSet(true);
			eventSetDescriptors[index].setName("focus");
			setFeatureDisplayName(eventSetDescriptors[index], "Efocus-java.awt.event.FocusListener");
			setFeatureShortDescription(eventSetDescriptors[index], "Ffocus-java.awt.event.FocusListener");
		} catch (Exception ex) {
			eventSetDescriptors[index] = null;
			ex.printStackTrace();
		}
		index++;
		try {
			Class aClass__[] = new Class[] {
				MouseListener.class
			};
			addListener__ = Component.class.getMethod("addMouseListener", aClass__);
			aClass__ = new Class[] {
				MouseListener.class
			};
			removeListener__ = Component.class.getMethod("removeMouseListener", aClass__);
			// Five entries, one for each MouseListener callback; none is hidden.
			MethodDescriptor methodDescriptorArray__[] = new MethodDescriptor[5];
			// mouseClicked(java.awt.event.MouseEvent)
			aClass1__ = new Class[] {
				MouseEvent.class
			};
			method__ = MouseListener.class.getMethod("mouseClicked", aClass1__);
			methodDescriptorArray__[0] = new MethodDescriptor(method__);
			methodDescriptorArray__[0].setName("mouseClicked");
			setFeatureDisplayName(methodDescriptorArray__[0], "Emouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
				setFeatureShortDescription(methodDescriptorArray__[0], "Fmouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
			// mousePressed(java.awt.event.MouseEvent)
			aClass1__ = new Class[] {
				MouseEvent.class
			};
			method__ = MouseListener.class.getMethod("mousePressed", aClass1__);
			methodDescriptorArray__[1] = new MethodDescriptor(method__);
			methodDescriptorArray__[1].setName("mousePressed");
			setFeatureDisplayName(methodDescriptorArray__[1], "Emouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
				setFeatureShortDescription(methodDescriptorArray__[1], "Fmouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
			// mouseReleased(java.awt.event.MouseEvent)
			aClass1__ = new Class[] {
				MouseEvent.class
			};
			method__ = MouseListener.class.getMethod("mouseReleased", aClass1__);
			methodDescriptorArray__[2] = new MethodDescriptor(method__);
			methodDescriptorArray__[2].setName("mouseReleased");
			setFeatureDisplayName(methodDescriptorArray__[2], "Emouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
				setFeatureShortDescription(methodDescriptorArray__[2], "Fmouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
			// mouseEntered(java.awt.event.MouseEvent)
			aClass1__ = new Class[] {
				MouseEvent.class
			};
			method__ = MouseListener.class.getMethod("mouseEntered", aClass1__);
			methodDescriptorArray__[3] = new MethodDescriptor(method__);
			methodDescriptorArray__[3].setName("mouseEntered");
			setFeatureDisplayName(methodDescriptorArray__[3], "Emouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
				setFeatureShortDescription(methodDescriptorArray__[3], "Fmouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
			// mouseExited(java.awt.event.MouseEvent)
			aClass1__ = new Class[] {
				MouseEvent.class
			};
			method__ = MouseListener.class.getMethod("mouseExited", aClass1__);
			methodDescriptorArray__[4] = new MethodDescriptor(method__);
			methodDescriptorArray__[4].setName("mouseExited");
			setFeatureDisplayName(methodDescriptorArray__[4], "Emouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
				setFeatureShortDescription(methodDescriptorArray__[4], "Fmouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
			eventSetDescriptors[index] = new EventSetDescriptor("mouse", MouseListener.class, methodDescriptorArray__, addListener__, removeListener__);
				eventSetDescriptors[index].setInDefaultEventSet(true);
			eventSetDescriptors[index].setName("mouse");
			setFeatureDisplayName(eventSetDescriptors[index], "Emouse-java.awt.event.MouseListener");
			setFeatureShortDescription(eventSetDescriptors[index], "Fmouse-java.awt.event.MouseListener");
		} catch (Exception ex) {
			eventSetDescriptors[index] = null;
			ex.printStackTrace();
		}
		// defaultEventIndex is 0 here. If the Custom set was nulled, the index stays 0 and then
		// points at the focus set, which moves into position 0.
		Object returnObject[] = validateFeatureDescriptors(eventSetDescriptors, defaultEventIndex);	
		eventSetDescriptors = (EventSetDescriptor[])returnObject[FEATURE_DESCRIPTORS];
		defaultEventIndex = ((Integer)returnObject[DEFAULT_FEATURE_INDEX]).intValue();
	}
	return eventSetDescriptors;
}
/**
 * Reads the static field without building the event sets; the value is 0 both before and after
 * getEventSetDescriptors.
 */
public int getDefaultEventIndex() {
	return defaultEventIndex;
}
/**
 * Turns a SimpleBeanInfo icon constant into the attribute key stored on the bean descriptor, then
 * loads the file named by that attribute. For example, ICON_COLOR_32x32 gives the key
 * com.ibm.beanmr.ColorIcon32x32 and the value bbuilder.gif, which SimpleBeanInfo.loadImage
 * resolves relative to this class.
 */
public java.awt.Image getIcon(int iconType) {
	String fileName = null;
	java.awt.Image image = null;
	switch(iconType) {
		case ICON_COLOR_16x16:
			fileName = "com.ibm.beanmr.ColorIcon16x16";
			break;
		case ICON_COLOR_32x32:
			fileName = "com.ibm.beanmr.ColorIcon32x32";
			break;
		case ICON_MONO_16x16:
			fileName = "com.ibm.beanmr.MonoIcon16x16";
			break;
		case ICON_MONO_32x32:
			fileName = "com.ibm.beanmr.MonoIcon32x32";
			break;
	}
	// An unrecognised icon type leaves fileName null. The mono keys have no attribute value on the
	// descriptor, so both cases return null.
	if(fileName != null) {
		// Calls getBeanDescriptor rather than reading the field, so the descriptor is built if
		// getIcon runs before anything else.
		fileName = (String)getBeanDescriptor().getValue(fileName);
		if(fileName != null) {
			image = loadImage(fileName);
		}
	}
	return image;
}
/**
 * Returns the bundle string for key, or null when the bundle cannot be loaded or the key is
 * missing. Errors are printed to standard output instead of thrown, so callers only need to check
 * for null.
 */
private static String getLocalizedText(String key) {
	String text = null;
	if(bundle == null) {
		try {
			// The base name is this class's name plus Strings, giving
			// ShadowTextBeanBeanInfoStrings. It is resolved for the default locale at the first
			// successful load, and later locale changes do not reload it.
			bundle = java.util.ResourceBundle.getBundle(new StringBuffer().append(ShadowTextBeanBeanInfo.class.getName()).append("Strings").toString(),java.util.Locale.getDefault());
		} catch(Exception ex) {
			System.out.println(ex);
			System.out.println(new StringBuffer().append(ShadowTextBeanBeanInfo.class.getName()).append("Strings").toString());
			// Returning here leaves bundle null, so every later key triggers another load attempt
			// and prints another error.
			return null;
		}
	}
	try {
		// getString throws MissingResourceException for an absent key and ClassCastException if
		// the value is not a String. Both are caught, so text stays null.
		text = bundle.getString(key);
	} catch(Exception ex) {
		System.out.println(ex);
		System.out.println(key);
	}
	return text;
}
/**
 * Removes the null slots left by failed lookups and moves the default index to its position in the
 * compacted array. The result is a two-element Object array that callers read with
 * FEATURE_DESCRIPTORS and DEFAULT_FEATURE_INDEX.
 */
private static Object[] validateFeatureDescriptors(FeatureDescriptor f[], int index) {
	// second parameter is index of default feature, if there is one.  If not index == -1
	// variable to store FeatureDescriptor objects after they have be validated
	FeatureDescriptor returnArray[] = f;
	// variable to store default feature index after error checking has occurred
	int returnIndex = index;
	// Nulls are counted first so the new array can be sized exactly. When none are found, the
	// input array itself is returned and the index is unchanged.
	int badIndex = 0;
	// check feature descriptors for errors
	for(int i = 0; i < f.length; i++) { 
		if (f[i] == null) badIndex++;
	}
	// Array.newInstance uses the input's runtime component type, so a MethodDescriptor[] input
	// yields a MethodDescriptor[] and the callers' casts succeed. For example, 26 slots with 2
	// nulls give a 24-element array.
	if(badIndex > 0) {
		// compress the array if any FeatureDescriptors are null
		returnArray = (FeatureDescriptor[])java.lang.reflect.Array.newInstance(f.getClass().getComponentType(), f.length - badIndex);
		int j = 0;
		for(int i = 0; i < f.length; i++) {
			if(f[i] != null) {
				// keep track of default index, new index in new (return) array
				// null ref. is not default at this time
				returnArray[j] = f[i];
				// For f = [A, null, B, C] with index 2, B lands at j = 1, so returnIndex becomes
				// 1. If the default slot is itself null, nothing matches and returnIndex keeps the
				// original value.
				if(index == i) returnIndex = j;
				j++;
			}
		}
	}
	// The index is boxed because it shares the Object array with the descriptors; callers cast it
	// to Integer and unbox it with intValue.
	return new Object[] {returnArray, new Integer(returnIndex)};

}
/**
 * Overrides the display name only when a localized string exists. Otherwise the descriptor's
 * display name falls back to its programmatic name.
 */
private static void setFeatureDisplayName(FeatureDescriptor fd, String key) {
	String featureDisplayName = getLocalizedText(key);
	if(featureDisplayName != null) {
		fd.setDisplayName(featureDisplayName);
	}
}
/**
 * Unlike the display-name helper, this sets the description even when the lookup returns null;
 * java.beans then reports the display name as the short description.
 */
private static void setFeatureShortDescription(FeatureDescriptor fd, String key) {
	fd.setShortDescription(getLocalizedText(key));
}

}
