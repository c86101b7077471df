package com.selrato.vividsense.common.util;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.InvalidXmlException;
import com.selrato.vividsense.visualization.entity.DashboardRequestBody;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.springframework.stereotype.Component;

/**
 * ErrorMessageUtil of APPLICATION_NAME gather all the errors, validates the different artifacts of
 * APPLICATION_NAME analytics, processes the resources and provides the appropriate errors if
 * any.
 *
 */
@Component
public class ErrorMessageUtil {

	/**
	 * Validates the dashboard request body; a missing body is reported as an
	 * error.
	 *
	 * @param clientData
	 * @return true if all checks pass
	 */
	public boolean validateDashboardObject(final DashboardRequestBody clientData) {
		boolean success = true;
		// A null body never reaches the validator; it is reported as a missing dashboard tag
		// instead.
		if (null != clientData) {
			success = validateByJSR(clientData);
		} else {
			success = false;
			addErrors(new InvalidXmlException(null,
					"Please define the '" + "dashboard" + "' tag in dashboard xml file"));
		}
		return success;
	}

	/**
	 * This Method runs the java validation,this class checks for the object passed
	 * and returns all the annotated field(@Size, @NotNull) used in the bean
	 *
	 * @param object
	 * @return
	 */
	public boolean validateByJSR(final Object object) {
		boolean success = true;
		Validator validator;
		// A new ValidatorFactory is built on every call.
		final ValidatorFactory factory = Validation.buildDefaultValidatorFactory();
		validator = factory.getValidator();
		// With an empty groups array, only constraints in the Default group are checked.
		final Set<ConstraintViolation<Object>> validationErrors = validator.validate(object, new Class[] {});
		if (validationErrors.size() > 0) {
			success = false;
			for (final ConstraintViolation<Object> constraintViolation : validationErrors) {
				// Each violation is reported on its own, and only its message text is kept, not
				// the property path.
				this.addErrors(new BaseException(constraintViolation.getMessage()));
			}
		}
		return success;
	}


	/**
	 * Receives each validation error; does nothing here.
	 * @param eobj
	 */
	public void addErrors(BaseException eobj){
	}

}
