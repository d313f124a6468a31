/*
 * Stored review row tied to one Product, holding an approval flag, a rating, the review text and
 * an email. It has setters only, so callers fill it in and persist it through JPA.
 */
package ir.torvedor.commentmaker.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class CommentProduct {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Many comments may point at the same product. The link is stored as the product_id column
     * that the application test joins on.
     */
    @ManyToOne
    private Product product;
    private Boolean approved;
    private Integer rating;
    /**
     * A TEXT column, so long review bodies are not cut to the default string column length.
     */
    @Column(columnDefinition = "TEXT")
    private String text;
    private String email;

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
